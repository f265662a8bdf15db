/*
 * Signs in member "1" before each test and only then builds PurchaseActivity. Each test fills the
 * form fields directly and presses submit. A complete form is stored as an inquiry, read back by
 * its purchase name, and the screen finishes. A form without a name shows a toast and stores
 * nothing.
 */
package com.gw.BaiGongXun.ui.purchaseactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PurchaseActivityTest extends ServerTest {

    private PurchaseActivity activity;

    @Before
    public void open() {
        signIn("1", "13800000001");
        activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
    }

    @Test
    public void publishesThePurchaseInquiry() {
        type(R.id.et_name_purchase, "钢管采购");
        type(R.id.et_comname_purchase, "北京城建");
        type(R.id.et_linkman_purchase, "张伟");
        type(R.id.et_contactphone_purchase, "13800000001");
        type(R.id.et_material_purchase, "Φ48 钢管 20吨");
        activity.findViewById(R.id.tv_commit_purchase).performClick();
        // Finishing marks a successful publish; only after it are the stored fields checked.
        await("the purchase published", activity::isFinishing);
        // member_id "1" comes from the signIn in open.
        assertEquals("1", server.data().field("inquiries", "purchase_name", "钢管采购", "member_id"));
        assertEquals("Φ48 钢管 20吨", server.data().field("inquiries", "purchase_name", "钢管采购", "material_info"));
    }

    @Test
    public void aPurchaseNeedsItsName() {
        type(R.id.et_linkman_purchase, "张伟");
        type(R.id.et_contactphone_purchase, "13800000001");
        activity.findViewById(R.id.tv_commit_purchase).performClick();
        // Checked right after the click without await, so the name check runs synchronously before
        // any request.
        assertEquals("请输入询价名称", latestToast());
        assertFalse(activity.isFinishing());
        // A null id means no inquiry was stored for this contact.
        assertNull(server.data().field("inquiries", "linkman_name", "张伟", "id"));
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
