/*
 * Runs purchase inquiry 2 end to end on PurchaseDetailActivity. Member 1 quotes through
 * BidActivity, then member 2, the owner, opens the inquiry, sees one quote and adopts it. Adoption
 * is checked in the toast and in the quotes and inquiries tables. It uses DetailActivityTest's
 * row, text and type helpers.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import static com.gw.BaiGongXun.ui.detailactivity.DetailActivityTest.row;
import static com.gw.BaiGongXun.ui.detailactivity.DetailActivityTest.text;
import static com.gw.BaiGongXun.ui.detailactivity.DetailActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.bidactivity.BidActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Purchase inquiry 2 of member 2 (水泥), opened from the purchase list. */
public class PurchaseDetailActivityTest extends ServerTest {

    private PurchaseDetailActivity open(String memberId) {
        // The phone is built as in DetailActivityTest: a fixed prefix plus the member id.
        signIn(memberId, "1380000000" + memberId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseDetailActivity.class)
                .putExtra("inquiryMaterialId", "2").putExtra("inquiryId", "2").putExtra("quoteType", "1");
        PurchaseDetailActivity detail = Robolectric.buildActivity(PurchaseDetailActivity.class, intent).setup().get();
        // Waits until the loaded purchase has filled tv_quantity_detdail.
        await("the purchase", () -> "上海建工材料部".equals(text(detail, R.id.tv_quantity_detdail)));
        return detail;
    }

    @Test
    public void aQuoteIsSubmittedAndTheInquirerAdoptsIt() {
        PurchaseDetailActivity detail = open("1");
        assertEquals("普通硅酸盐水泥采购   上海市浦东新区", text(detail, R.id.tv_title_detail));
        detail.findViewById(R.id.tv_mybid_detail).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BidActivity.class.getName(), next.getComponent().getClassName());
        BidActivity bid = Robolectric.buildActivity(BidActivity.class, next).setup().get();
        type(bid, R.id.et_bidprice_bid, "460");
        type(bid, R.id.et_provider_bid, "北京建材贸易有限公司");
        type(bid, R.id.et_linkman_bid, "王经理");
        type(bid, R.id.et_contactphone_bid, "13900000001");
        bid.findViewById(R.id.tv_commit_bid).performClick();
        // Member 1's quote must be stored before member 2 opens the inquiry, or the list below
        // would be empty.
        await("the quote submitted", bid::isFinishing);

        // Signs in as member 2 and opens a second page while the first is still running.
        PurchaseDetailActivity mine = open("2");
        assertEquals(View.GONE, mine.findViewById(R.id.tv_mybid_detail).getVisibility());
        RecyclerView quotes = (RecyclerView) mine.findViewById(R.id.recy_detial);
        await("the quote", () -> quotes.getAdapter().getItemCount() == 1);
        TextView adopt = (TextView) row(quotes, 0).findViewById(R.id.tv_accept_itemdetail);
        assertEquals("采纳", adopt.getText().toString());
        adopt.performClick();
        await("the answer", () -> "采纳成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new quote's id is unknown, so its row is found by inquiry_id.
        assertEquals("1", server.data().field("quotes", "inquiry_id", "2", "adopt_flag"));
        assertEquals("1", server.data().field("inquiries", "id", "2", "is_solve"));
    }
}
