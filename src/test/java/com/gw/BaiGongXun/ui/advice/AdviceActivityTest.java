/*
 * Sends feedback from the advice screen. Signed in with content, it is stored with the member's id
 * and the screen closes. Empty content is stopped before any request. Signed out, the screen stays
 * open with a sign-in message.
 */
package com.gw.BaiGongXun.ui.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdviceActivityTest extends ServerTest {

    @Test
    public void feedbackIsStoredWithTheMember() {
        signIn("1", "13800000001");
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) advice.findViewById(R.id.et_content_advice)).setText("希望增加更多城市的信息价");
        advice.findViewById(R.id.btn_commit_advice).performClick();

        await("sent", advice::isFinishing);
        // The thank-you toast is read from MyToast's own view through latestToast.
        assertEquals("感谢您的反馈", latestToast());
        assertEquals("希望增加更多城市的信息价", server.data().field("feedbacks", "memberId", "1", "content"));
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        signIn("1", "13800000001");
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        advice.findViewById(R.id.btn_commit_advice).performClick();

        // Checked at once, with no await: the empty check happens before any request, so the
        // feedbacks table stays empty.
        assertEquals("请输入反馈内容", latestToast());
        assertFalse(advice.isFinishing());
        assertTrue(server.data().table("feedbacks").isEmpty());
    }

    @Test
    public void signedOutFeedbackIsRefused() {
        // There is no signIn here, so the screen runs with no member in the user preferences.
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) advice.findViewById(R.id.et_content_advice)).setText("意见");
        advice.findViewById(R.id.btn_commit_advice).performClick();

        // Awaited, because this refusal is shown only after the main looper has run.
        await("refused", () -> "请先登录".equals(latestToast()));
        assertFalse(advice.isFinishing());
    }
}
