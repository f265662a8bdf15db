/*
 * Opens SearchProviderActivity with the keyword 北京 and then narrows suppliers by name, by a brand
 * handed back from BrandActivity, by a city handed back from CityActivity and by a category picked
 * in a popup. Results given by other screens are delivered with receiveResult instead of running
 * those screens. count reads the adapter, so it also sees items not laid out. names reads only the
 * laid-out rows.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetailActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class SearchProviderActivityTest extends ServerTest {

    private SearchProviderActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        // CityID is a shared singleton, so its id is reset before every build and each test starts
        // from the same city id.
        CityID.getInstance().setId("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchProviderActivity.class)
                .putExtra("keyword", "北京");
        activity = Robolectric.buildActivity(SearchProviderActivity.class, intent).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.recy_searchprovider);
        // The keyword extra makes the first search run by itself; only one supplier matches 北京.
        await("the suppliers named 北京", () -> names().equals("北京建材贸易有限公司"));
    }

    @Test
    public void searchesByNameAndOpensASupplier() {
        // An empty name lists all three suppliers.
        search("");
        await("every supplier", () -> count() == 3);

        search("不存在");
        // Zero results are checked with count, since names gives an empty string for an empty
        // list.
        await("no supplier", () -> count() == 0);

        search("水泥");
        await("the suppliers named 水泥", () -> names().equals("上海水泥供应有限公司"));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("supplierId"));
    }

    @Test
    public void searchesByBrandChosenInTheBrandList() {
        search("");
        await("every supplier", () -> count() == 3);
        activity.findViewById(R.id.cb_date_searchprovider).performClick();
        Intent brandList = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), brandList.getComponent().getClassName());

        // Stands in for BrandActivity's reply with the brand 大亚, which only 广州木业有限公司 carries.
        shadowOf(activity).receiveResult(brandList, Activity.RESULT_OK, new Intent().putExtra("supplierBrand", "大亚"));
        await("the suppliers of 大亚", () -> names().equals("广州木业有限公司"));
    }

    @Test
    public void searchesByTheCityPicked() {
        search("");
        await("every supplier", () -> count() == 3);
        activity.findViewById(R.id.cb_nationwide_searchprovider).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), picker.getComponent().getClassName());

        // The result carries only the address text, so the city id "2" the new search needs is put
        // on CityID before the result is delivered.
        CityID.getInstance().setChangId("2");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("address", "上海"));
        await("the suppliers in 上海", () -> names().equals("上海水泥供应有限公司"));
        // The picked city name replaces the button's label.
        assertEquals("上海", ((TextView) activity.findViewById(R.id.cb_nationwide_searchprovider)).getText().toString());
    }

    @Test
    public void searchesByTheMaterialCategoryChosen() {
        search("");
        await("every supplier", () -> count() == 3);
        // categoryMapSecond is private and filled by its own request; the popup is opened only
        // after it has its three entries, so the sub-category list is not empty.
        await("the sub-categories", () -> ((Map<?, ?>) ReflectionHelpers.getField(activity, "categoryMapSecond")).size() == 3);
        activity.findViewById(R.id.cb_classify_searchprovider).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView second = (RecyclerView) popup.getContentView().findViewById(R.id.recytwo_pobubclassify);
        await("the sub-categories of 钢材", () -> second.getChildCount() == 2);

        // The second sub-category of 钢材 is 线材, which also becomes the button's label.
        second.getChildAt(1).performClick();
        await("the suppliers of 线材", () -> names().equals("北京建材贸易有限公司"));
        assertEquals("线材", ((TextView) activity.findViewById(R.id.cb_classify_searchprovider)).getText().toString());
    }

    private void search(String name) {
        ((TextView) activity.findViewById(R.id.et_search_itemsearch)).setText(name);
        activity.findViewById(R.id.tv_search_itemsearch).performClick();
    }

    private int count() {
        return list.getAdapter().getItemCount();
    }

    /**
     * Joins the name of each laid-out row with commas, for example two rows give "A,B" and no rows
     * give "".
     */
    private String names() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(
                    ((TextView) list.getChildAt(i).findViewById(R.id.tv_name_searchprovider)).getText());
        }
        return names.toString();
    }
}
