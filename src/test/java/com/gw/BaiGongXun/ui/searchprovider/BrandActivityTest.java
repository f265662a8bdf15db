/*
 * BrandActivity lists four brands from the server. Clicking one finishes the screen with RESULT_OK
 * and the brand name under "supplierBrand", the reply SearchProviderActivityTest feeds back to the
 * supplier search.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BrandActivityTest extends ServerTest {

    @Test
    public void choosingABrandHandsItBackToTheSearch() {
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();
        RecyclerView brands = (RecyclerView) activity.findViewById(R.id.recy_brand);
        await("the brands", () -> brands.getChildCount() == 4);

        // Every child is scanned for 海螺 because the list order is not assumed. If it is missing,
        // brand stays null and getParent throws, failing the test.
        TextView brand = null;
        for (int i = 0; i < brands.getChildCount(); i++) {
            TextView name = (TextView) brands.getChildAt(i).findViewById(R.id.tv_year_popub);
            if (name.getText().toString().equals("海螺")) {
                brand = name;
            }
        }
        ((android.view.View) brand.getParent()).performClick();

        // Checked without await, so the click finishes the activity synchronously.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("海螺", shadowOf(activity).getResultIntent().getStringExtra("supplierBrand"));
    }
}
