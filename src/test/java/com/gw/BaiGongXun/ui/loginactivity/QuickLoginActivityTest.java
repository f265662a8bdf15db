/*
 * Tests QuickLoginActivity's phone-and-code sign-in against the stub server. Before each test,
 * requestCode opens the activity, asks for a code for one fixed mobile and waits for the sent
 * toast. It then reads the issued code from the server's codes table into code. Each test types
 * either that code or one that is sure to differ, taps the sign-in button and checks what the
 * "user" preferences hold afterwards.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class QuickLoginActivityTest extends ServerTest {

    private static final String MOBILE = "13800000002";

    private QuickLoginActivity activity;
    private String code;

    @Before
    public void requestCode() {
        activity = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        type(R.id.et_phone_regist, MOBILE);
        activity.findViewById(R.id.tv_getverification_rejecst).performClick();
        await("the code sent", () -> "验证码已发送".equals(latestToast()));
        // Read only after the sent toast appears, so the codes row already exists and code is not
        // null.
        code = server.data().field("codes", "mobile", MOBILE, "code");
    }

    @Test
    public void codeSignsInAndStoresTheMember() {
        type(R.id.et_verification_rejest, code);
        activity.findViewById(R.id.tv_rejistnow_rejist).performClick();
        await("signed in", activity::isFinishing);
        // On success, the member id of this mobile ("2") and the login flag are both stored in the
        // "user" preferences, and MainActivity is started.
        assertEquals("2", user().getString("memberId", null));
        assertTrue(user().getBoolean("login", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        // Types 000000 or 111111, whichever the server did not issue.
        type(R.id.et_verification_rejest, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tv_rejistnow_rejist).performClick();
        await("the server's answer", () -> "验证码有误".equals(latestToast()));
        assertFalse(user().getBoolean("login", false));
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private SharedPreferences user() {
        return activity.getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
