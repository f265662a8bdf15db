/*
 * Checks the settings screen for signed-in member 1, opened with the member id and token the mine
 * tab passes. It covers clearing the cache whose size is shown, opening the about and feedback
 * screens, and logging out. Confirmations click the latest alert dialog's positive button and then
 * idle the main looper, so work posted by the click has run before the asserts.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.aboutus.AboutUsActivity;
import com.gw.BaiGongXun.ui.advice.AdviceActivity;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingActivityTest extends ServerTest {

    @Before
    public void signInMember() {
        signIn("1", "13800000001");
    }

    /** Opened from the mine tab, which passes the member and the session token. */
    private settingActivity open() {
        // The screen takes memberId and token from the intent. The logout test stores the same
        // token, t-1, on the server member so it can see the session ended.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), settingActivity.class)
                .putExtra("memberId", "1").putExtra("token", "t-1");
        return Robolectric.buildActivity(settingActivity.class, intent).setup().get();
    }

    /**
     * Without the idle, work that the click posts to the main thread would not have run when the
     * test checks the result.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws IOException {
        // A 2048-byte file in the cache directory shows as 2.00KB, since 2048 / 1024 = 2 with two
        // decimals. After clearing, the label reads 0K and the file is gone.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        settingActivity setting = open();
        assertEquals("2.00KB", ((TextView) setting.findViewById(R.id.tv_cache)).getText().toString());

        setting.findViewById(R.id.clear_cache_layout).performClick();
        confirm();
        assertEquals("0K", ((TextView) setting.findViewById(R.id.tv_cache)).getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void aboutAndFeedbackOpenTheirScreens() {
        settingActivity setting = open();
        setting.findViewById(R.id.about_us_layout).performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The main looper is idled between the clicks, so the first click's posted work has run
        // before the feedback row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        setting.findViewById(R.id.feed_back_layout).performClick();
        assertEquals(AdviceActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingOutForgetsTheMemberAndEndsTheSession() {
        // Gives member 1 on the server the token the intent passes, so the logout has a session to
        // end. READ_PHONE_STATE is granted before the screen opens.
        server.data().set("members", "id", "1", "token", "t-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        settingActivity setting = open();
        setting.findViewById(R.id.log_out_layout).performClick();
        confirm();

        // The local session is cleared at once: the login flag is false, memberId is empty, the
        // main screen has started and this one is finishing. The server side is awaited through
        // its toast, after which the member's token must be null.
        assertFalse(setting.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("login", false));
        assertEquals("", setting.getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", ""));
        Intent home = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(setting.isFinishing());
        await("the logout", () -> "已退出".equals(latestToast()));
        assertNull(server.data().field("members", "id", "1", "token"));
    }
}
