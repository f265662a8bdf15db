/*
 * Covers both sides of material inquiry 1 on DetailActivity. A second member submits a quote
 * through BidActivity, and the inquirer adopts an existing quote. open signs in with a phone
 * derived from the member id and starts the activity with quote type "2". It keeps the controller
 * so a test can pause and resume the page. The static row, text and type helpers are also used by
 * PurchaseDetailActivityTest.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.android.controller.ActivityController;

/** Material inquiry 1 of member 1 (螺纹钢) with member 2's quote 1, opened from the inquiry list. */
public class DetailActivityTest extends ServerTest {

    private ActivityController<DetailActivity> controller;
    private DetailActivity detail;

    private void open(String memberId) {
        // The phone is the id appended to a fixed prefix, so member "2" signs in as 13800000002.
        signIn(memberId, "1380000000" + memberId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("inquiryMaterialId", "1").putExtra("inquiryId", "1").putExtra("quoteType", "2")
                .putExtra("titleType", "询材价");
        controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        detail = controller.get();
        // startsWith is used because the title holds more than the material name.
        await("the inquiry", () -> text(detail, R.id.tv_title_detail).startsWith("螺纹钢"));
    }

    @Test
    public void aQuoteIsSubmittedAndListed() {
        // Moves quote 1 to inquiry 0 before opening, so inquiry 1 starts with no answers and
        // member 2 can still bid.
        server.data().set("quotes", "id", "1", "inquiry_id", "0");
        open("2");
        assertEquals("全部回答（0）", text(detail, R.id.tv_purchasetime_detail));
        detail.findViewById(R.id.tv_mybid_detail).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BidActivity.class.getName(), next.getComponent().getClassName());

        // Builds BidActivity from the captured intent, since Robolectric records started
        // activities without launching them.
        BidActivity bid = Robolectric.buildActivity(BidActivity.class, next).setup().get();
        type(bid, R.id.et_bidprice_bid, "3900");
        type(bid, R.id.et_provider_bid, "上海钢贸有限公司");
        type(bid, R.id.et_linkman_bid, "李娜");
        type(bid, R.id.et_contactphone_bid, "13800000002");
        bid.findViewById(R.id.tv_commit_bid).performClick();
        await("the quote submitted", bid::isFinishing);

        // The answer count is only expected to change after this pause and resume of the detail
        // page.
        controller.pause().resume();
        await("the quote listed", () -> "全部回答（1）".equals(text(detail, R.id.tv_purchasetime_detail)));
        // Once member 2 has quoted, the bid button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_mybid_detail).getVisibility());
        // The new quote's row id is not known to the test, so its price is looked up by
        // inquiry_id.
        assertEquals("3900", server.data().field("quotes", "inquiry_id", "1", "quote_price"));
    }

    @Test
    public void theInquirerAdoptsAQuote() {
        open("1");
        // The inquirer sees no bid button on their own inquiry.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_mybid_detail).getVisibility());
        RecyclerView quotes = (RecyclerView) detail.findViewById(R.id.recy_detial);
        await("the quotes", () -> quotes.getAdapter().getItemCount() == 1);
        TextView adopt = (TextView) row(quotes, 0).findViewById(R.id.tv_accept_itemdetail);
        assertEquals("采纳", adopt.getText().toString());
        adopt.performClick();
        // Adoption must set adopt_flag to 1 on the quote and is_solve to 1 on the inquiry.
        await("the quote adopted", () -> "1".equals(server.data().field("quotes", "id", "1", "adopt_flag")));
        await("the answer", () -> "采纳成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.data().field("inquiries", "id", "1", "is_solve"));
    }

    static View row(RecyclerView list, int row) {
        // Measures and lays out the list at exactly 480 by 800, so children exist without a drawn
        // frame. row must be one of the rows that fit in that size.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(row);
    }

    static String text(Activity activity, int id) {
        // Throws if the id is absent from the layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
