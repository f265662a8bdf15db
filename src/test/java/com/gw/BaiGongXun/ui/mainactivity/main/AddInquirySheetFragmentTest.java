/*
 * Tests the manual inquiry tab of MainActivity, which depends on member 1's 百工豆 balance.
 * openTheTab writes the balance into the stub server's members row before signing in, waits until
 * MainActivity's private baiGongDou field is set, then taps the tab. With 20 the tab is refused
 * with a toast. With 30 a cost popup appears, and confirming it leads to the sheet form; saving
 * the form opens AddMaterialActivity with the new sheet's id.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.addmaterial.AddMaterialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The manual inquiry tab of the main screen: member 1's sheet page, open only with more than 20 百工豆. */
public class AddInquirySheetFragmentTest extends ServerTest {

    private MainActivity main;

    /** Opens the main screen as member 1 with the given balance and picks the manual inquiry tab. */
    private void openTheTab(String baiGongDou) throws Exception {
        // The balance is written before signIn and before the launch, so the balance MainActivity
        // loads is this value.
        server.data().set("members", "id", "1", "integralTotal", baiGongDou);
        signIn("1", "13800000001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The field is read by reflection because it is private. null means the balance answer has
        // not arrived yet, so the tab is tapped only after it has.
        await("the member's balance", () -> ReflectionHelpers.getField(main, "baiGongDou") != null);
        main.findViewById(R.id.myrb_news_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twentyBaiGongDouAreTooFew() throws Exception {
        openTheTab("20");
        assertEquals("您的百工豆不足，暂时无法使用。", ShadowToast.getTextOfLatestToast());
        // The sheet's name field must not exist, so the form was never inflated.
        assertNull(main.findViewById(R.id.xunjia_name_addmaterial));
    }

    @Test
    public void withABalanceTheSheetIsSavedAndItsMaterialsAdded() throws Exception {
        openTheTab("30");
        PopupWindow warning = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("该功能需要20百工豆！", text(warning.getContentView(), R.id.confimText));
        // secondTxt shows the member's current balance, 30.
        assertEquals("30", text(warning.getContentView(), R.id.secondTxt));
        warning.getContentView().findViewById(R.id.confim).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        type(R.id.name, "张伟");
        type(R.id.phone, "13800000001");
        main.findViewById(R.id.tv_commit_addmaterial).performClick();
        // Name and phone alone are not enough: the empty inquiry name is refused on the tap.
        assertEquals("请输入询价名称", latestToast());
        shadowOf(Looper.getMainLooper()).idle();

        type(R.id.xunjia_name_addmaterial, "城南学校改造");
        main.findViewById(R.id.yongtu_unit_addmaterial).performClick();
        // yongtu_unit_addmaterial opens a popup of use types. tv_three_popub picks the one that is
        // saved as use_type 3.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_three_popub).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_commit_addmaterial).performClick();
        await("the sheet saved", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddMaterialActivity.class.getName(), next.getComponent().getClassName());
        String sheet = next.getStringExtra("inquiryId");
        assertEquals("城南学校改造", server.data().field("inquirySheets", "id", sheet, "inquiry_name"));
        assertEquals("3", server.data().field("inquirySheets", "id", sheet, "use_type"));
        // The members row still holds 30 after the sheet is saved.
        assertEquals("30", server.data().field("members", "id", "1", "integralTotal"));
    }

    private void type(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
