/*
 * Drives the sheet screen of material lines against the stub server that ServerTest provides.
 * Every test starts from member 1's draft sheet 2, opened the way the add-material screen leaves
 * it, and setup waits until both lines are listed. Tests then open a line for editing, delete
 * lines row by row and commit the sheet, checking the server tables for the sheet state, the
 * member's bean balance and the inquiry count. A separate test fills the heading screen, which
 * needs an inquiry name and a usage type before it commits.
 */
package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gw.BaiGongXun.bean.AddInquiryArtificial;
import com.gw.BaiGongXun.ui.addmaterial.AddMaterialActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The manual inquiry sheet: member 1's draft sheet 2 with materials 3 and 4. */
public class AddMaterialDetailActivityTest extends ServerTest {

    private AddMaterialDetailActivity sheet;
    private ListView materials;

    /** Opens the sheet as the add-material screen does after adding material 4. */
    @Before
    public void open() {
        signIn("1", "13800000001");
        AddInquiryArtificial added = new Gson().fromJson("{\"data\":{\"inquiryArtificialId\":\"4\",\"inquiryId\":\"2\","
                + "\"inquiryArtificialList\":[{\"id\":\"3\"},{\"id\":\"4\"}]},\"errormsg\":\"添加成功\"}", AddInquiryArtificial.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMaterialDetailActivity.class)
                .putExtra("inquiryArtificialId", added).putExtra("inquiryId", "2");
        sheet = Robolectric.buildActivity(AddMaterialDetailActivity.class, intent).setup().get();
        materials = (ListView) sheet.findViewById(R.id.slide_query);
        // Both lines must be loaded before any test clicks a row, otherwise the adapter may still
        // be empty.
        await("the sheet's materials", () -> materials.getAdapter().getCount() == 2);
    }

    @Test
    public void materialsAreListedEditedAndTheSheetCommitted() {
        // 30 beans leave 10 after the 20 a commit costs, as asserted below.
        server.data().set("members", "id", "1", "integralTotal", "30");
        materials.performItemClick(null, 1, 1);
        Intent edit = shadowOf(sheet).getNextStartedActivity();
        assertEquals(AddMaterialActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("线材", edit.getStringExtra("materialName"));
        assertEquals("80", edit.getStringExtra("use"));

        materials.getAdapter().getView(0, null, materials).findViewById(R.id.deleteButton).performClick();
        await("material 3 deleted", () -> materials.getAdapter().getCount() == 1);
        assertNull(server.data().field("sheetMaterials", "id", "3", "inquiry_id"));

        sheet.findViewById(R.id.tv_commit_addmaterial).performClick();
        await("the sheet submitted", sheet::isFinishing);
        assertEquals("提交成功", latestToast());
        // inquiryType moves from 1, the draft value, to 2 once the sheet is submitted.
        assertEquals("2", server.data().field("inquirySheets", "id", "2", "inquiryType"));
        assertEquals("10", server.data().field("members", "id", "1", "integralTotal"));
        assertEquals("4", server.data().field("members", "id", "1", "inquiryTotal"));
    }

    @Test
    public void eachDeleteTakesTheMaterialShownInItsRow() {
        for (int left = 1; left >= 0; left--) {
            materials.getAdapter().getView(0, null, materials).findViewById(R.id.deleteButton).performClick();
            // Copied into a fresh local because the lambda needs an effectively final value.
            int rows = left;
            await("a material deleted", () -> materials.getAdapter().getCount() == rows);
        }
    }

    @Test
    public void aSheetNeedsTwentyBaiGongDou() {
        // No balance is set here, so the member reads 0 beans; the commit is refused and the sheet
        // stays a draft.
        sheet.findViewById(R.id.tv_commit_addmaterial).performClick();
        await("the server's answer", sheet::isFinishing);
        assertEquals("您的百工豆不足", latestToast());
        assertEquals("1", server.data().field("inquirySheets", "id", "2", "inquiryType"));
        assertEquals("0", server.data().field("members", "id", "1", "integralTotal"));
    }

    @Test
    public void theSheetsHeadingIsCommittedWithIt() {
        // Exactly 20 beans, the price of a commit.
        server.data().set("members", "id", "1", "integralTotal", "20");
        Intent intent = new Intent(sheet, AddMaterialDetailCommitActivity.class).putExtra("market_id", "2");
        AddMaterialDetailCommitActivity heading =
                Robolectric.buildActivity(AddMaterialDetailCommitActivity.class, intent).setup().get();
        // Name and phone alone are not enough: the first click is refused because the inquiry name
        // is missing.
        type(heading, R.id.name, "张伟");
        type(heading, R.id.phone, "13800000001");
        heading.findViewById(R.id.tv_commit_addmaterial).performClick();
        assertEquals("请输入询价名称", latestToast());

        type(heading, R.id.xunjia_name_addmaterial, "滨江中心二次装修");
        heading.findViewById(R.id.yongtu_unit_addmaterial).performClick();
        // The usage choice opens as a popup; its third option is expected to be stored as use_type
        // 3.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_three_popub).performClick();
        // Runs the work posted by the popup click before committing, so the chosen usage is in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        heading.findViewById(R.id.tv_commit_addmaterial).performClick();
        await("the sheet submitted", heading::isFinishing);
        assertEquals("滨江中心二次装修", server.data().field("inquirySheets", "id", "2", "inquiry_name"));
        assertEquals("3", server.data().field("inquirySheets", "id", "2", "use_type"));
        assertEquals("2", server.data().field("inquirySheets", "id", "2", "inquiryType"));
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
