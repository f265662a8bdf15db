package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Signing out from the settings screen: back to a signed-out main screen, the server's session ended. */
public class LogoutTest extends ServerTest {

    @Test
    public void confirmedLogoutOpensTheMainScreenSignedOut() {
        server.data().set("members", "id", "1", "token", "t1");
        signIn("1", "13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), settingActivity.class)
                .putExtra("memberId", "1").putExtra("token", "t1");
        settingActivity activity = Robolectric.buildActivity(settingActivity.class, intent).setup().get();
        activity.findViewById(R.id.log_out_layout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("login", false));
        await("server session ended", () -> server.data().field("members", "id", "1", "token") == null);
    }
}
