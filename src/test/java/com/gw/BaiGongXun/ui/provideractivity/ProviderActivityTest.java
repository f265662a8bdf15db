/*
 * Opens ProviderActivity, whose index list holds categories and whose brand list holds one item
 * per brand. Each brand item nests its own supplier list. Choosing a category reloads the brands,
 * and clicking a supplier starts CompanyDetailActivity with that supplier's id and name.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProviderActivityTest extends ServerTest {

    @Test
    public void suppliersOfACategoryByBrandOpenTheirDetail() {
        ProviderActivity activity = Robolectric.buildActivity(ProviderActivity.class).setup().get();
        RecyclerView index = (RecyclerView) activity.findViewById(R.id.recy_index_provider);
        RecyclerView brands = (RecyclerView) activity.findViewById(R.id.recy_brands_provider);
        // The first category's brands are expected without any click, so the screen loads them by
        // itself once the index arrives.
        await("the categories and the first one's brands", () -> index.getChildCount() == 3 && brands.getChildCount() == 2);
        assertEquals("沙钢", title(brands, 0));
        assertEquals("首钢", title(brands, 1));

        ((TextView) index.getChildAt(1).findViewById(R.id.textView)).performClick();
        // Choosing the second category replaces the two steel brands with the single brand 海螺.
        await("the brands of 水泥", () -> brands.getChildCount() == 1 && title(brands, 0).equals("海螺"));
        RecyclerView suppliers = (RecyclerView) brands.getChildAt(0).findViewById(R.id.recy_brands_itemprovider);
        // The nested supplier list fills separately from its brand item, so it gets its own await.
        await("the suppliers of 海螺", () -> suppliers.getChildCount() == 1);
        View supplier = suppliers.getChildAt(0);
        assertEquals("上海水泥供应有限公司", ((TextView) supplier.findViewById(R.id.tv_brand_itemprover)).getText().toString());

        supplier.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        // The supplier id and the title extra both come from the clicked supplier, here id "2".
        assertEquals("2", next.getStringExtra("supplierId"));
        assertEquals("上海水泥供应有限公司", next.getStringExtra("title"));
    }

    /**
     * getChildAt counts laid-out children, so position is a view index; with these short lists it
     * matches the adapter position.
     */
    private static String title(RecyclerView brands, int position) {
        return ((TextView) brands.getChildAt(position).findViewById(R.id.tv_title_itemprovider)).getText().toString();
    }
}
