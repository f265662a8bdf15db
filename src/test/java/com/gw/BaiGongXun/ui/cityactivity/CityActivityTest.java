/*
 * Checks CityActivity's city list against the cities table served by ServerTest, with the activity
 * opened using the same extras as from the price page. Picking a city must finish the activity
 * with RESULT_CITY, return the name under "address" and update the CityID singleton. A search with
 * no match must empty the list and show the empty view.
 */
package com.gw.BaiGongXun.ui.cityactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class CityActivityTest extends ServerTest {

    /** Opened as PriceActivity opens it. */
    private CityActivity openFromPrices() {
        // The current city name and id go in with state "0", the values the price page launch is
        // reproduced with.
        Intent intent = new Intent()
                .putExtra("cityName", "北京")
                .putExtra("cityId", "1")
                .putExtra("state", "0");
        CityActivity activity = Robolectric.buildActivity(CityActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.lv_city);
        // Every test reads the list only after the server's rows have filled the adapter.
        await("the server's cities", () -> list.getAdapter().getCount() > 0);
        return activity;
    }

    @Test
    public void pickingACityReturnsItToThePricePage() {
        CityActivity activity = openFromPrices();
        ListView list = activity.findViewById(R.id.lv_city);
        assertEquals(server.data().table("cities").size(), list.getAdapter().getCount());

        // Stays -1 if no row matches. If the name appears twice, the last match wins.
        int shanghai = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("上海".equals(list.getAdapter().getItem(i))) {
                shanghai = i;
            }
        }
        shadowOf(list).performItemClick(shanghai);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(CityActivity.RESULT_CITY, shadow.getResultCode());
        assertEquals("上海", shadow.getResultIntent().getStringExtra("address"));
        // Besides the result intent, the CityID singleton must hold the picked city's id "2" and
        // its full province name.
        assertEquals("2", CityID.getInstance().getChangId());
        assertEquals("上海市", CityID.getInstance().getChange_pro_name());
    }

    @Test
    public void searchWithoutMatchShowsNoCity() {
        CityActivity activity = openFromPrices();
        EditText search = activity.findViewById(R.id.et_search_city);
        // No wait follows, so the filter must apply as soon as the text changes.
        search.setText("拉萨");

        ListView list = activity.findViewById(R.id.lv_city);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_city).getVisibility());
    }
}
