/*
 * Tries to quote on inquiry 2 from the quote form as its own publisher, member 2. The server
 * refuses, the form stays open and no quote row is stored for that inquiry.
 */
package com.gw.BaiGongXun.ui.bidactivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BidActivityTest extends ServerTest {

    private BidActivity activity;

    /** Opens the quote form as the purchase detail does for inquiry 2 of member 2. */
    private void open(String memberId) {
        // The phone is built from the id, so member "2" signs in as 13800000002.
        signIn(memberId, "1380000000" + memberId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidActivity.class)
                .putExtra("titleType", "详情").putExtra("inquiryMaterialId", "2")
                .putExtra("inquiryId", "2").putExtra("quoteType", "1");
        // Every field below is filled, so the refusal the test awaits comes from the server's
        // answer.
        activity = Robolectric.buildActivity(BidActivity.class, intent).setup().get();
        type(R.id.et_bidprice_bid, "460");
        type(R.id.et_provider_bid, "北京建材贸易有限公司");
        type(R.id.et_linkman_bid, "王经理");
        type(R.id.et_contactphone_bid, "13900000001");
    }

    @Test
    public void noQuoteOnOnesOwnInquiry() {
        open("2");
        activity.findViewById(R.id.tv_commit_bid).performClick();
        // This refusal is a plain toast, so its text is read with ShadowToast instead of
        // latestToast.
        await("the server's answer", () -> "不能给自己的询价报价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(server.data().field("quotes", "inquiry_id", "2", "id"));
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
