/*
 * Opens the reference-price detail for material 4 with a stored login for member 1 and checks the
 * loaded price fields, the range average and a one-month line chart. A click on the commit control
 * reloads the chart, which must become a new data object with the same month. Ticking collect must
 * then show up both on the server and on the checkbox.
 */
package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ReferencepriceDetailActivityTest extends ServerTest {

    private static String text(ReferencepriceDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void referencePriceDetailWithRangeChartAndCollect() {
        // Writes the login flags straight into the user preferences. commit() is synchronous, so
        // the values are there when the activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putString("memberId", "1").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferencepriceDetailActivity.class)
                .putExtra("title", "参考价详情")
                .putExtra("materialModel", "HRB400 Φ20")
                .putExtra("areaId", "1")
                .putExtra("materialId", "4")
                .putExtra("materialCode", "4")
                .putExtra("material_market_price_code", "螺纹钢")
                .putExtra("materialName", "螺纹钢")
                .putExtra("materialType", "2");
        ReferencepriceDetailActivity activity =
                Robolectric.buildActivity(ReferencepriceDetailActivity.class, intent).setup().get();

        await("the detail", () -> text(activity, R.id.tv_name_pricedetail).equals("螺纹钢"));
        assertEquals("3850", text(activity, R.id.tv_priceintax_pricedetail));
        assertEquals("13%", text(activity, R.id.tv_taxrate_pricedetail));
        // The average is shown with two decimals, so 3850 becomes 3850.00.
        await("the range", () -> text(activity, R.id.tv_averageintax_pricedetail).equals("3850.00"));
        LineChart chart = activity.findViewById(R.id.linechart_view);
        await("the chart", () -> chart.getData() != null);
        // One month of history gives a single x label.
        assertEquals(Arrays.asList("2026-10"), chart.getData().getXVals());

        // Keeps the current data object so the reload can be detected by identity.
        Object first = chart.getData();
        activity.findViewById(R.id.tv_commit_materialprice).performClick();
        await("the chart again", () -> chart.getData() != first);
        assertEquals(Arrays.asList("2026-10"), chart.getData().getXVals());

        CheckBox collect = activity.findViewById(R.id.cb_collect_headtwoiamge);
        collect.performClick();
        // The server row must carry materialPriceType 2, equal to the materialType extra, and the
        // checkbox must end up checked.
        await("the collection", () -> "2".equals(server.data().field("priceCollects", "materialPriceId", "4",
                "materialPriceType")) && collect.isChecked());
    }
}
