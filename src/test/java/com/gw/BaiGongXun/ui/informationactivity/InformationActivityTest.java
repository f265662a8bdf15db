/*
 * Checks the inquiry-message tab of InformationActivity for two members. Member 1 has a quote on
 * an inquiry and sees one message that opens DetailActivity for it. Member 2 sees the empty view
 * instead. open signs in before building the activity, so the member is already set when the
 * activity starts.
 */
package com.gw.BaiGongXun.ui.informationactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InformationActivityTest extends ServerTest {

    private InformationActivity open(String memberId) {
        signIn(memberId, "1380000000" + memberId);
        return Robolectric.buildActivity(InformationActivity.class).setup().get();
    }

    @Test
    public void inquiryMessagesShowQuotesOnTheMembersInquiries() {
        InformationActivity activity = open("1");
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tab_information);
        // The inquiry-message tab is the second child of tab_information.
        assertEquals("询价消息", ((TextView) tabs.getChildAt(1)).getText());
        tabs.getChildAt(1).performClick();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recy_xunjiamessage);
        // Counts laid-out children, not adapter items, so getChildAt(0) below returns a bound row.
        await("the quote", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("询材价有新报价：螺纹钢", ((TextView) row.findViewById(R.id.tv_xunjia_title)).getText());
        assertEquals("北京建材贸易有限公司 报价 3880 元", ((TextView) row.findViewById(R.id.tv_xunjia_uesr)).getText());
        row.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("inquiryId"));
        // The extras match what DetailActivityTest uses for this inquiry: id "1" and quote type
        // "2".
        assertEquals("2", next.getStringExtra("quoteType"));
    }

    @Test
    public void memberWithoutQuotesSeesNoInquiryMessages() {
        InformationActivity activity = open("2");

        // The empty view is found through the list's parent, so it belongs to the same page as the
        // list.
        View page = (View) activity.findViewById(R.id.recy_xunjiamessage).getParent();
        View empty = page.findViewById(R.id.fragmen_null_xiaoxi_ll_null_xiaoxi);
        await("the empty view", () -> empty.getVisibility() == View.VISIBLE);
    }
}
