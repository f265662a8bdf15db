/*
 * Drives LoginActivity under Robolectric against the stub server inherited from ServerTest,
 * covering password, SMS-code and QQ sign-in. Each test types into the activity's fields through
 * type and taps a button. It then passes await a label and a condition, such as a toast text, a
 * finishing activity or a started Intent. After a successful sign-in, mainShows builds
 * MainActivity from the Intent LoginActivity started and checks that the 我的 tab shows the member.
 * The QQ tests set the Tencent stub's user, and the @After method resets it with nulls after every
 * test.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.settingActivity;
import com.tencent.tauth.Tencent;

import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends ServerTest {

    private LoginActivity activity;

    @Before
    public void open() {
        // A fresh activity for each test, created, started and resumed by setup(). Every helper
        // below reads its views from this instance.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void signOutOfQq() {
        Tencent.signInAs(null, null);
    }

    @Test
    public void passwordLoginOpensTheMainScreenSignedIn() throws Exception {
        passwordLogin("13800000001", "123456");
        // A successful login finishes LoginActivity, so isFinishing is the sign that the server
        // accepted the password.
        await("signed in", activity::isFinishing);
        MainActivity main = mainShows("张工");
        // The settings row on the signed-in main screen must start settingActivity. This shows
        // that the session carries over into MainActivity.
        main.findViewById(R.id.ll_setting).performClick();
        assertEquals(settingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        passwordLogin("13800000001", "654321");
        await("the server's answer", () -> "密码错误".equals(latestToast()));
        // After the server's wording arrives, the "login" flag in the "user" preferences must
        // still be false; false is also the default when the key is absent.
        assertFalse(user().getBoolean("login", false));
    }

    @Test
    public void emptyPhoneIsRefused() {
        passwordLogin("", "123456");
        // There is no await here: the empty phone is refused on the tap itself, so the toast is
        // already present when the assertion runs.
        assertEquals("请输入手机号", latestToast());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        activity.findViewById(R.id.rl_login_phone).performClick();
        // Idling the main looper runs the work the tap posted; only after that must the SMS panel
        // ll_right_phone be visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.ll_right_phone).getVisibility());
        type(R.id.et_sms_login_name, "13800000002");
        activity.findViewById(R.id.tv_phoneCode_btn).performClick();
        // codes holds the code the server issued for the mobile; null means it has not been sent
        // yet.
        await("the code sent", () -> code("13800000002") != null);
        type(R.id.et_sms_login_code, code("13800000002"));
        activity.findViewById(R.id.tv_sms_login_btn).performClick();
        await("signed in", activity::isFinishing);
        mainShows("李工");
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        type(R.id.et_sms_login_name, "13800000002");
        activity.findViewById(R.id.tv_phoneCode_btn).performClick();
        await("the code sent", () -> code("13800000002") != null);
        // Types a code that is sure to differ from the real one: 111111 if the server issued
        // 000000, otherwise 000000.
        type(R.id.et_sms_login_code, code("13800000002").equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tv_sms_login_btn).performClick();
        await("the server's answer", () -> "验证码有误".equals(latestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unboundQqAccountGoesToBinding() {
        activity.findViewById(R.id.login_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no QQ user set, tapping the QQ button must start nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Tencent.signInAs("qq-7", "小王");
        activity.findViewById(R.id.login_qq).performClick();
        // An openId the server does not know leads to RejisterActivity. The QQ id, the nickname
        // and loginType "2" are passed there as extras for binding.
        await("the binding screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(RejisterActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("qq-7", bind.getStringExtra("userId"));
        assertEquals("小王", bind.getStringExtra("nickname"));
        assertEquals("2", bind.getStringExtra("loginType"));
    }

    @Test
    public void boundQqAccountSignsIn() throws Exception {
        // Opens and closes a stream to the server's third-party login endpoint for memberId 2,
        // loginType 2 and openId qq-7. The QQ sign-in below is then expected to reach member 2,
        // who has the same name the SMS test shows for 13800000002.
        new URL("http://api.example/baigongxun/f/bgx/login/thirdPartyLogin.do?memberId=2&loginType=2&openId=qq-7")
                .openStream().close();
        Tencent.signInAs("qq-7", "小王");
        activity.findViewById(R.id.login_qq).performClick();
        await("signed in", activity::isFinishing);
        mainShows("李工");
    }

    /** Opens the main screen the sign-in started and waits for 我的 to show the member's name. */
    private MainActivity mainShows(String name) throws PackageManager.NameNotFoundException {
        // getNextStartedActivity removes the Intent from the shadow's queue, so it is read once
        // per sign-in, and this must run before anything else reads it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        // Grants MainActivity every permission the manifest requests, so it opens normally instead
        // of sending the user to its permission screen.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Building from the captured Intent gives MainActivity the extras LoginActivity put into
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.myrb_mine_main).performClick();
        await("the member on 我的", () -> name.equals(((TextView) main.findViewById(R.id.tv_username_mine)).getText().toString()));
        // ll_not_login is the signed-out panel, so it must be hidden once a member's name is
        // shown.
        assertFalse(main.findViewById(R.id.ll_not_login).isShown());
        return main;
    }

    private void passwordLogin(String phone, String password) {
        type(R.id.et_pwd_login_name, phone);
        type(R.id.text_pwd, password);
        activity.findViewById(R.id.tv_login_btn).performClick();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String code(String mobile) {
        // field takes a table, a key column, a key value and a wanted column. Here it returns the
        // code of the codes row whose mobile matches, or null if there is none yet.
        return server.data().field("codes", "mobile", mobile, "code");
    }

    private SharedPreferences user() {
        // The preferences file the tests read the session flags "login" and "memberId" from.
        return activity.getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
