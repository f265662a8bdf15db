/*
 * Starts PriceFilterActivity under Robolectric with a "type" extra and checks its views. With type
 * "3", the brand and manufacturer layouts must be gone. With type "1", clicking the reset view
 * must empty the four filter text fields.
 */
package com.gw.BaiGongXun.ui.pricefilteractivity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PriceFilterActivityTest extends ServerTest {

    @Test
    public void informationPricesHaveNoBrandOrSupplierFilter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceFilterActivity.class).putExtra("type", "3");
        // setup() takes the activity through create, start, resume and visible, so the views exist
        // and carry the visibility they were given during those steps.
        PriceFilterActivity activity = Robolectric.buildActivity(PriceFilterActivity.class, intent).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.brandLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.manufacturerLayout).getVisibility());
    }

    @Test
    public void resetEmptiesEveryField() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceFilterActivity.class).putExtra("type", "1");
        PriceFilterActivity activity = Robolectric.buildActivity(PriceFilterActivity.class, intent).setup().get();
        // Each field is set to "1" first, so an empty text after the click can only come from the
        // reset handler.
        int[] fields = {R.id.et_name_filter, R.id.et_area_filter, R.id.et_type_filter, R.id.et_lowprice_filter};
        for (int field : fields) {
            ((TextView) activity.findViewById(field)).setText("1");
        }
        activity.findViewById(R.id.tv_reset_filter).performClick();
        for (int field : fields) {
            assertEquals("", ((TextView) activity.findViewById(field)).getText().toString());
        }
    }
}
