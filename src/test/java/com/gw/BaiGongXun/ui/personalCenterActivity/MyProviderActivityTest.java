package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gw.BaiGongXun.MySupplierCollectActivity;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyProviderActivityTest extends ServerTest {

    @Test
    public void aCollectedSupplierOpensItsMaterials() {
        signIn("1", "13800000001");
        myProviderActivity activity = Robolectric.buildActivity(myProviderActivity.class).setup().get();
        await("the supplier", () -> shown(activity.getWindow().getDecorView(), "北京建材贸易有限公司") != null);
        View item = shown(activity.getWindow().getDecorView(), "北京建材贸易有限公司");
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();

        Intent materials = shadowOf(activity).getNextStartedActivity();
        assertEquals(MySupplierCollectActivity.class.getName(), materials.getComponent().getClassName());
        assertEquals("1", materials.getStringExtra("id"));
    }
}
