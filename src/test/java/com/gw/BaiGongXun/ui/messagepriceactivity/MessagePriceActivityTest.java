/*
 * Tests the price information screen: with city "1" set on the CityID singleton it waits for the
 * month list from the stub server, checks that the newest year is selected and its latest month
 * comes first, and taps that month to check the intent to the month's prices.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.monthmessagepriceactivity.MonthMesPriceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessagePriceActivityTest extends ServerTest {

    @Test
    public void monthsOfTheNewestYearOpenTheMonthsPrices() {
        CityID.getInstance().setId("1");
        MessagePriceActivity activity = Robolectric.buildActivity(MessagePriceActivity.class).setup().get();
        RecyclerView months = activity.findViewById(R.id.recy_messageprice);

        // The newest year has two months with prices.
        await("the months", () -> months.getAdapter().getItemCount() == 2);
        assertEquals("2026", ((TextView) activity.findViewById(R.id.cb_year_messageprice)).getText().toString());
        // Lays the list out at 480 by 800 so its first row exists as a child view.
        months.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 480, 800);
        TextView newest = months.getChildAt(0).findViewById(R.id.tv_recy_messageprice);
        assertEquals("2026年11月信息价", newest.getText().toString());

        months.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonthMesPriceActivity.class.getName(), next.getComponent().getClassName());
        // The row titled "2026年11月信息价" is passed on as yearMonth "2026-11", together with the city
        // id set above.
        assertEquals("2026-11", next.getStringExtra("yearMonth"));
        assertEquals("1", next.getStringExtra("cityId"));
    }
}
