/*
 * Opens PriceFilterActivity with type "3", the material type the information-price detail is
 * opened with, and checks that both the brand and manufacturer filter rows are hidden (GONE)
 * rather than merely empty.
 */
package com.gw.BaiGongXun.ui.pricefilteractivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PriceFilterActivityTest extends ServerTest {

    @Test
    public void informationPricesHaveNoBrandOrSupplierFilter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceFilterActivity.class).putExtra("type", "3");
        PriceFilterActivity activity = Robolectric.buildActivity(PriceFilterActivity.class, intent).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.brandLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.manufacturerLayout).getVisibility());
    }
}
