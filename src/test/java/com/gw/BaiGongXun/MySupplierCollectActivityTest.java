/*
 * Follows a member from the collected-suppliers list in myProviderActivity into
 * MySupplierCollectActivity. It checks the supplier's materials, that tapping one opens
 * DetailsOperatingMaterialsActivity with material and supplier ids, and that cancel finishes the
 * screen. A second test pauses and resumes the screen after loading and confirms a tap still opens
 * the right material. When signed out, the server answers with no data and the list stays empty.
 */
package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.gw.BaiGongXun.ui.personalCenterActivity.myProviderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MySupplierCollectActivityTest extends ServerTest {

    @Test
    public void listsTheCollectedSuppliersMaterialsAndOpensOne() {
        signIn("1", "13800000001");
        myProviderActivity focus = Robolectric.buildActivity(myProviderActivity.class).setup().get();
        RecyclerView suppliers = (RecyclerView) focus.findViewById(R.id.recy_myprovider);
        // Clicks the first collected supplier once at least one row is shown.
        await("the collected suppliers", () -> suppliers.getChildCount() > 0);
        suppliers.getChildAt(0).performClick();
        Intent opened = shadowOf(focus).getNextStartedActivity();

        // Built from the intent the click produced, so the extras are exactly those the list
        // supplied.
        MySupplierCollectActivity activity = Robolectric.buildActivity(MySupplierCollectActivity.class, opened).setup().get();
        ListView materials = (ListView) activity.findViewById(R.id.recy_businesscompanydetail);
        await("the supplier's materials", () -> materials.getChildCount() == 2);
        assertEquals("北京建材贸易有限公司", ((TextView) activity.findViewById(R.id.tv_title_headimage)).getText().toString());
        assertEquals("【沙钢】螺纹钢", ((TextView) materials.getChildAt(0).findViewById(R.id.tv_comname_itemmaterial)).getText().toString());

        // The row view, position 1 and id 1 select the second material, whose id is 2.
        materials.performItemClick(materials.getChildAt(1), 1, 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsOperatingMaterialsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("materialId"));
        assertEquals("1", detail.getStringExtra("supplierId"));

        activity.findViewById(R.id.ll_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowTappedOnReturnBeforeTheReloadOpensItsMaterial() {
        signIn("1", "13800000001");
        // Opens supplier 1 directly through its id and name extras, without passing through the
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySupplierCollectActivity.class)
                .putExtra("id", "1").putExtra("supplier_name", "北京建材贸易有限公司");
        ActivityController<MySupplierCollectActivity> controller =
                Robolectric.buildActivity(MySupplierCollectActivity.class, intent).setup();
        MySupplierCollectActivity activity = controller.get();
        ListView materials = (ListView) activity.findViewById(R.id.recy_businesscompanydetail);
        await("the supplier's materials", () -> materials.getChildCount() == 2);

        // Pausing and resuming stands in for a return to the screen. The tap comes at once, before
        // any reload completes, and must still map to material 2.
        controller.pause().resume();
        materials.performItemClick(materials.getChildAt(1), 1, 1);
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("materialId"));
    }

    @Test
    public void signedOutShowsNoMaterials() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySupplierCollectActivity.class)
                .putExtra("id", "1").putExtra("supplier_name", "北京建材贸易有限公司");
        MySupplierCollectActivity activity = Robolectric.buildActivity(MySupplierCollectActivity.class, intent).setup().get();

        // After the empty-answer toast, the list must hold zero entries.
        await("the empty answer", () -> "没有数据".equals(latestToast()));
        assertEquals(0, ((ListView) activity.findViewById(R.id.recy_businesscompanydetail)).getCount());
    }
}
