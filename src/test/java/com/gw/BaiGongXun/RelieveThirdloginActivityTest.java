/*
 * Tests unbinding a third-party login from the screen opened with type 3, the same login type that
 * bindWeibo sends. Setup signs in, binds Weibo account 5001 directly on the server, asks for an
 * identity code and types the code the server stored. Each test then supplies a password and
 * checks whether the server's member row still holds the binding.
 */
package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;


import java.io.IOException;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RelieveThirdloginActivityTest extends ServerTest {

    private RelieveThirdloginActivity activity;

    @Before
    public void open() {
        signIn("1", "13800000001");
        bindWeibo();
        Intent intent = new Intent().putExtra("type", "3");
        activity = Robolectric.buildActivity(RelieveThirdloginActivity.class, intent).setup().get();
        type(R.id.et_phone_unbond, "13800000001");
        activity.findViewById(R.id.tv_getverification_forget).performClick();
        // The code button is disabled once the request succeeds, which signals that the code row
        // exists on the server.
        await("the identity code sent", () -> !activity.findViewById(R.id.tv_getverification_forget).isEnabled());
        type(R.id.et_verification_forget, server.data().field("codes", "mobile", "13800000001", "code"));
    }

    @Test
    public void unbindsWithTheCodeAndPassword() {
        type(R.id.et_password_forget, "123456");
        activity.findViewById(R.id.tv_unbound).performClick();
        await("unbound", activity::isFinishing);
        // A successful unbind sets weibo to an empty string and clears weiboOpenId to null.
        assertEquals("", member("weibo"));
        assertNull(member("weiboOpenId"));
    }

    @Test
    public void wrongCodeOrPasswordKeepsTheBinding() {
        String code = server.data().field("codes", "mobile", "13800000001", "code");
        // Picks whichever of two fixed codes differs from the issued one, so the wrong code can
        // never happen to be right.
        type(R.id.et_verification_forget, code.equals("000000") ? "111111" : "000000");
        type(R.id.et_password_forget, "123456");
        activity.findViewById(R.id.tv_unbound).performClick();
        await("the server's answer", () -> "验证码有误".equals(latestToast()));
        assertEquals("5001", member("weiboOpenId"));

        type(R.id.et_verification_forget, code);
        // The correct code, but a password other than the 123456 that succeeds in the other test.
        type(R.id.et_password_forget, "654321");
        activity.findViewById(R.id.tv_unbound).performClick();
        await("the server's answer", () -> "密码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("5001", member("weiboOpenId"));
    }

    /** Member 1 binds Weibo account 5001 as account and safety does. */
    private static void bindWeibo() {
        // Only opens and closes the stream to make the GET; the answer body is not read.
        try {
            new URL("http://api.example/baigongxun/f/bgx/login/thirdPartyLogin.do?memberId=1&loginType=3&openId=5001")
                    .openStream().close();
        } catch (IOException e) {
            // Wrapped in an unchecked exception so the static helper can be called from setup
            // without a throws clause.
            throw new IllegalStateException(e);
        }
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String member(String field) {
        return server.data().field("members", "id", "1", field);
    }
}
