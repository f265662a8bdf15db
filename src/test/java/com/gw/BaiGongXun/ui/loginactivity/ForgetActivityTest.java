/*
 * Tests password recovery in ForgetActivity. Before each test, requestCode enters member 1's phone
 * and requests a code. It waits, by reflection, until the private verificationData field is set,
 * then fills in two matching new passwords. One test enters the code the server stored in its
 * codes table, after which the new password must sign in as member 1. The other enters a different
 * code, which must be refused with a toast.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ForgetActivityTest extends ServerTest {

    private ForgetActivity activity;

    @Before
    public void requestCode() throws Exception {
        activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(R.id.et_phone_forget, "13800000001");
        activity.findViewById(R.id.tv_getverification_forget).performClick();
        // verificationData is private, so it is read by reflection. It becomes non-null once the
        // code request has been answered.
        java.lang.reflect.Field received = ForgetActivity.class.getDeclaredField("verificationData");
        received.setAccessible(true);
        await("the code received", () -> get(received) != null);
        type(R.id.et_password_forget, "newpass1");
        type(R.id.et_ensurepassword_forget, "newpass1");
    }

    @Test
    public void recoveredPasswordSignsIn() {
        // Uses the code the server stored for this phone in its codes table.
        type(R.id.et_verification_forget, server.data().field("codes", "mobile", "13800000001", "code"));
        activity.findViewById(R.id.tv_commit_forget).performClick();
        await("the password reset", activity::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_pwd_login_name)).setText("13800000001");
        ((TextView) login.findViewById(R.id.text_pwd)).setText("newpass1");
        login.findViewById(R.id.tv_login_btn).performClick();
        // Signing in with the new password finishes LoginActivity and stores memberId "1" in the
        // user preferences.
        await("signed in", login::isFinishing);
        assertEquals("1", login.getSharedPreferences("user", Context.MODE_PRIVATE).getString("memberId", null));
    }

    @Test
    public void wrongCodeIsRefused() {
        String code = server.data().field("codes", "mobile", "13800000001", "code");
        // Picks a code sure to differ from the stored one: 111111 if the stored code is 000000,
        // otherwise 000000.
        type(R.id.et_verification_forget, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tv_commit_forget).performClick();
        // No wait precedes these checks, so the refusal must happen right on the click.
        assertEquals("验证码有误", latestToast());
        assertFalse(activity.isFinishing());
    }

    private Object get(java.lang.reflect.Field field) {
        try {
            return field.get(activity);
        } catch (IllegalAccessException e) {
            // Wraps the checked exception so get can be called inside the await lambda.
            throw new IllegalStateException(e);
        }
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
