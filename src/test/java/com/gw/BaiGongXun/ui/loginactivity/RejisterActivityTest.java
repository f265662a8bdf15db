/*
 * Exercises RejisterActivity in plain registration and in third-party binding mode, which is
 * chosen by the extras given to open. requestCode types the phone, taps the code button and waits
 * until the button stops taking clicks, the sign that the code arrived. register then fills in the
 * code and the password and taps the register button. Results are checked in the started Intent,
 * in toasts and in the stub server's members table.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RejisterActivityTest extends ServerTest {

    private static final String MOBILE = "13700000007";

    private RejisterActivity activity;

    @Test
    public void registersWithTheCodeAndTheHashedPassword() {
        open(new Intent());
        requestCode(MOBILE);
        register(code(MOBILE), "abc123");
        await("the login screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The members row must hold this fixed 32-character hex value rather than the typed
        // "abc123", so the password is not stored as typed.
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", server.data().field("members", "mobile", MOBILE, "password"));
    }

    @Test
    public void wrongCodeIsRefused() {
        open(new Intent());
        requestCode(MOBILE);
        register(code(MOBILE).equals("000000") ? "111111" : "000000", "abc123");
        // There is no await here: the refusal toast is expected right after the tap, and no
        // members row may exist for the mobile.
        assertEquals("验证码有误", latestToast());
        assertNull(server.data().field("members", "mobile", MOBILE, "id"));
    }

    @Test
    public void registeredPhoneShowsTheServersMessage() {
        open(new Intent());
        // 13800000001 is already a member in the seed data, so the code request itself is refused.
        type(R.id.et_phone_regist, "13800000001");
        activity.findViewById(R.id.tv_getverification_rejecst).performClick();
        await("the server's answer", () -> "该手机号已注册".equals(latestToast()));
    }

    @Test
    public void bindsAThirdPartyAccountToANewMember() {
        // bind = 1 switches the screen into binding mode, and its title must read 账号绑定. userId,
        // nickname and loginType carry the QQ account the way LoginActivity sends them.
        open(new Intent().putExtra("bind", "1").putExtra("userId", "qq-7").putExtra("nickname", "小王")
                .putExtra("loginType", "2"));
        assertEquals("账号绑定", ((TextView) activity.findViewById(R.id.tv_title_headtitle)).getText().toString());
        requestCode(MOBILE);
        register(code(MOBILE), "abc123");
        await("the main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After binding, the new member's row holds qq-7 as qqOpenId, and its id is stored as
        // memberId in the "user" preferences.
        String memberId = server.data().field("members", "mobile", MOBILE, "id");
        assertEquals("qq-7", server.data().field("members", "id", memberId, "qqOpenId"));
        assertEquals(memberId, RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("memberId", null));
    }

    @Test
    public void aRefusedCodeLetsTheCodeBeAskedAgain() {
        open(new Intent());
        type(R.id.et_phone_regist, "13800000001");
        TextView button = (TextView) activity.findViewById(R.id.tv_getverification_rejecst);
        button.performClick();
        // Running one tick before the answer arrives means the final label check covers a
        // countdown that is already under way.
        activity.runnable.run(); // the countdown ticks once before the answer comes
        await("the server's answer", () -> "该手机号已注册".equals(latestToast()));
        assertEquals("获取验证码", button.getText().toString());
    }

    private void open(Intent intent) {
        // setClass fills in the component on the given Intent, so tests can pass a bare Intent
        // that carries only extras.
        activity = Robolectric.buildActivity(RejisterActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), RejisterActivity.class)).setup().get();
    }

    /** The code button stops taking clicks once the code has come. */
    private void requestCode(String mobile) {
        type(R.id.et_phone_regist, mobile);
        android.view.View button = activity.findViewById(R.id.tv_getverification_rejecst);
        button.performClick();
        await("the code sent", () -> !button.isClickable());
    }

    private void register(String code, String password) {
        type(R.id.et_verification_rejest, code);
        type(R.id.et_password_regist, password);
        activity.findViewById(R.id.tv_rejistnow_rejist).performClick();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String code(String mobile) {
        return server.data().field("codes", "mobile", mobile, "code");
    }
}
