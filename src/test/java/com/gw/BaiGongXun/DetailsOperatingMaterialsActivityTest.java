/*
 * Opens the material detail screen for material 2 of supplier 1 without signing in. It then checks
 * the name, the tax-inclusive and tax-exclusive prices, and the supplier name loaded from the test
 * server.
 */
package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DetailsOperatingMaterialsActivityTest extends ServerTest {

    @Test
    public void showsTheSuppliersMaterial() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsOperatingMaterialsActivity.class)
                .putExtra("materialId", "2").putExtra("supplierId", "1");
        DetailsOperatingMaterialsActivity activity =
                Robolectric.buildActivity(DetailsOperatingMaterialsActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tv_name_operatingmaterials);
        TextView supplier = (TextView) activity.findViewById(R.id.tv_supplier_operatingmaterials);
        // Waits until both views are non-empty, because the material and its supplier fill
        // separate views and asserting earlier could race either load.
        await("the material and its supplier", () -> name.length() > 0 && supplier.length() > 0);

        assertEquals("【首钢】高线", name.getText().toString());
        // Price labels carry their prefix and unit, so the whole formatted string is compared.
        assertEquals("含税:4050元/吨", text(activity, R.id.tv_priceintax_operatingmaterials));
        assertEquals("除税:3584元/吨", text(activity, R.id.tv_pricecuttax_operatingmaterials));
        assertEquals("北京建材贸易有限公司", supplier.getText().toString());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
