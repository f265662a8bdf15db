/*
 * Drives the account-and-security screen as member 1. It shows the bound phone and third-party
 * accounts, binds Weibo only once a user is signed in on that platform, binds WeChat through
 * WXEntryActivity, and sends a bound QQ account to the unbinding screen. Each test waits in open
 * until the server's answer has filled the phone row. Afterwards the platform sign-ins are cleared
 * so no test sees another's user.
 */
package com.gw.BaiGongXun.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.RelieveThirdloginActivity;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AccontAndSafeActivityTest extends ServerTest {

    private ActivityController<AccontAndSafeActivity> controller;
    private AccontAndSafeActivity activity;

    @Before
    public void open() {
        signIn("1", "13800000001");
        controller = Robolectric.buildActivity(AccontAndSafeActivity.class).setup();
        activity = controller.get();
        await("the member's accounts", () -> text(R.id.phone_text).equals("13800000001"));
    }

    @After
    public void signOutOfPlatforms() {
        // signInAs holds a user outside the activity, so it is reset here or the next test would
        // start signed in.
        SsoHandler.signInAs(null);
        WXAPIFactory.signInAs(null);
    }

    @Test
    public void showsTheBoundPhoneAndAccounts() {
        assertEquals("10001", text(R.id.qq_text));
        assertEquals("", text(R.id.weibo_text));
    }

    @Test
    public void weiboBindsOnlyWhenTheUserSignsIn() {
        // With no Weibo user signed in, the click must leave member 1's row without a Weibo id;
        // idling lets any posted work run before the check.
        activity.findViewById(R.id.weibo_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(member("weiboOpenId"));

        SsoHandler.signInAs("5001");
        activity.findViewById(R.id.weibo_layout).performClick();
        await("the Weibo account bound", () -> text(R.id.weibo_text).equals("用户5001"));
        assertEquals("5001", member("weiboOpenId"));
    }

    @Test
    public void wechatBindsThroughItsEntryScreen() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with the shadow package manager so WeChat
        // counts as installed for the click below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        WXAPIFactory.signInAs("wx-42");

        activity.findViewById(R.id.weixin_layout).performClick();
        // The started intent is taken from the application, not the activity, and replayed into
        // WXEntryActivity as WeChat's answer.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // Pausing and resuming the screen plays the return from WeChat, after which the bound name
        // and the stored open id are awaited.
        controller.pause().resume();

        await("the WeChat account bound", () -> text(R.id.weixin_text).equals("微信用户"));
        assertEquals("wx-42", member("weixinOpenId"));
    }

    @Test
    public void boundAccountOpensUnbinding() {
        // Member 1's seed data have QQ bound ("10001" above), so this click opens unbinding rather
        // than binding, with "2" as the type extra for the QQ row.
        activity.findViewById(R.id.qq_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RelieveThirdloginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("type"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String member(String field) {
        // Reads a field of member 1's row straight from the server's data; the Weibo test shows it
        // is null before binding.
        return server.data().field("members", "id", "1", field);
    }
}
