/*
 * Changes member 1's password on the change-password screen. open fills the new and confirmation
 * fields with the same value, and each test supplies only the old password, so the server's answer
 * alone decides between a change and a refusal.
 */
package com.gw.BaiGongXun.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.utils.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ChangeMimaActivityTest extends ServerTest {

    private ChangeMimaActivity activity;

    @Before
    public void open() {
        signIn("1", "13800000001");
        activity = Robolectric.buildActivity(ChangeMimaActivity.class).setup().get();
        type(R.id.et_new_password, "abc12345");
        type(R.id.et_ensure_password, "abc12345");
    }

    @Test
    public void changesThePassword() {
        // 123456 is the old password the seed data accept for member 1.
        type(R.id.et_old_password, "123456");
        activity.findViewById(R.id.tv_commit_change).performClick();
        await("the password changed", activity::isFinishing);
        // The server stores the MD5 hex of the new password, compared here with the app's own
        // MD5Utils.
        assertEquals(MD5Utils.md5("abc12345"), server.data().field("members", "id", "1", "password"));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        type(R.id.et_old_password, "000000");
        activity.findViewById(R.id.tv_commit_change).performClick();
        // The refusal arrives as a toast after the server answers, and the screen stays open.
        await("the server's answer", () -> "原密码错误".equals(latestToast()));
        assertFalse(activity.isFinishing());
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
