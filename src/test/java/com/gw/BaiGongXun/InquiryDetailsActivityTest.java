/*
 * Checks InquiryDetailsActivity's sheet header and what tapping a material does. A quoted material
 * starts MaterialQuotationActivity, which is then built from the captured intent and checked; an
 * unquoted one only shows a toast. Setup signs in, opens sheet 1 and waits for the list to hold
 * three entries.
 */
package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Member 1's finished manual inquiry sheet 1: material 1 has the platform's quote, material 2 none. */
public class InquiryDetailsActivityTest extends ServerTest {

    private InquiryDetailsActivity details;
    private ListView materials;

    @Before
    public void open() {
        signIn("1", "13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailsActivity.class)
                .putExtra("inquiryId", "1");
        details = Robolectric.buildActivity(InquiryDetailsActivity.class, intent).setup().get();
        materials = (ListView) details.findViewById(R.id.listView);
        // The adapter is set only once loading ends, so the null check keeps the poll from
        // throwing.
        await("the sheet's details", () -> materials.getAdapter() != null && materials.getAdapter().getCount() == 3);
    }

    @Test
    public void aQuotedMaterialOpensItsQuotation() {
        assertEquals("阳光花园二期材料询价", text(details, R.id.tv_inquiry_name));
        assertEquals("预算", text(details, R.id.tv_use_type));
        // Position 1 is material 1, whose id is passed on as artificialId.
        materials.performItemClick(null, 1, 0);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("artificialId"));

        // Builds the quotation screen from the captured intent, just as the system would start it.
        MaterialQuotationActivity quotation = Robolectric.buildActivity(MaterialQuotationActivity.class, next)
                .setup().get();
        // The quote price is loaded from the server, so it is awaited before the other fields are
        // read.
        await("the quotation", () -> "3850".equals(text(quotation, R.id.tv_quote_price)));
        assertEquals("阳光花园二期材料询价", text(quotation, R.id.tv_inquiry_name));
        assertEquals("北京建材贸易有限公司", text(quotation, R.id.tv_supplier_name));
        assertEquals("0.98", text(quotation, R.id.tv_project_discount));
    }

    @Test
    public void aMaterialWithoutQuoteStaysHere() {
        // Position 2 is material 2, which has no quote: no activity starts and only the toast
        // explains why.
        materials.performItemClick(null, 2, 0);
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("您的报价未报价", latestToast());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
