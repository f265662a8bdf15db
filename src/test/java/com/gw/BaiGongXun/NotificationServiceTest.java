/*
 * Starts NotificationService for signed-in member 1 and waits up to fifteen seconds for a
 * notification built from the server's newest push record. It then checks the title, the text, and
 * that tapping the notification opens InformationActivity. The service is destroyed before the
 * checks.
 */
package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

public class NotificationServiceTest extends ServerTest {

    @Test
    public void signedInMemberIsNotifiedOfTheNewestPushRecord() throws Exception {
        signIn("1", "13800000001");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();
        service.startCommand(0, 1);
        // The service asks the server every ten seconds.
        long deadline = System.currentTimeMillis() + 15_000;
        // Fifteen seconds covers one full ten-second interval with slack. The loop ends as soon as
        // any notification is posted.
        while (shadowOf(notifications).size() == 0 && System.currentTimeMillis() < deadline) {
            // An await whose condition is already true, followed by a 100 ms sleep, so each pass
            // gives the service time to post.
            await("the next request", () -> true);
            Thread.sleep(100);
        }
        service.destroy();
        // If nothing arrived by the deadline, get(0) fails the test here.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("询材价有新报价：螺纹钢", shadowOf(shown).getContentTitle());
        // Only the start of the text is compared: the supplier name followed by the word for
        // quote.
        assertTrue(shadowOf(shown).getContentText().toString().startsWith("北京建材贸易有限公司 报价"));
        assertEquals(InformationActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
