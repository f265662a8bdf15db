/*
 * Exercises CompanyDetailActivity for supplier "1": the profile, contact and major business tabs,
 * collecting and cancelling, the share menu, and a repeated tap on the profile tab. open can sign
 * a member in by writing memberId and the login flag into the "user" preferences before the
 * activity starts. It then waits for the profile name to load. Collection is checked both on the
 * checkbox and in the server's supplierCollections table through collected. Started activities are
 * read from the activity's shadow, not launched; these are the dialer, material details and login.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.DetailsOperatingMaterialsActivity;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.view.SharePopwindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CompanyDetailActivityTest extends ServerTest {

    private CompanyDetailActivity open(String memberId) {
        // A null memberId leaves the preferences untouched, which the signed-out tests rely on.
        // commit writes synchronously, so the values are stored before setup runs.
        if (memberId != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                    .putString("memberId", memberId).putBoolean("login", true).commit();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailActivity.class)
                .putExtra("supplierId", "1").putExtra("title", "北京建材贸易有限公司");
        CompanyDetailActivity activity = Robolectric.buildActivity(CompanyDetailActivity.class, intent).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tv_sname_comprofile);
        // Every test starts from a profile whose name the server has already filled in.
        await("the company profile", () -> name.length() > 0);
        return activity;
    }

    @Test
    public void profileContactAndMajorBusinessTabs() {
        CompanyDetailActivity activity = open(null);
        assertEquals("北京建材贸易有限公司", text(activity, R.id.tv_title_headtwoiamge));
        assertEquals("沙钢、首钢", text(activity, R.id.tv_brand_comprofile));
        assertEquals("北京市丰台区", text(activity, R.id.tv_area_comprofile));

        activity.findViewById(R.id.rela_contact_companydetail).performClick();
        // The contact views may not exist until the tab is shown, and text would throw on a
        // missing view, so the wait checks for the view first.
        await("the contact", () -> activity.findViewById(R.id.tv_contact_contact) != null
                && text(activity, R.id.tv_contact_contact).length() > 0);
        assertEquals("王经理", text(activity, R.id.tv_linkman_contact));
        activity.findViewById(R.id.tv_contact_contact).performClick();
        // The phone field starts an ACTION_DIAL intent with a tel: URI instead of placing a call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        activity.findViewById(R.id.rela_businesscrope_companydetail).performClick();
        // Waits for both the two adapter items and laid-out children, since getChildAt(0) below
        // needs a bound row.
        await("the materials", () -> activity.findViewById(R.id.recy_businesscompanydetail) != null
                && ((RecyclerView) activity.findViewById(R.id.recy_businesscompanydetail)).getAdapter().getItemCount() == 2
                && ((RecyclerView) activity.findViewById(R.id.recy_businesscompanydetail)).getChildCount() > 0);
        RecyclerView materials = (RecyclerView) activity.findViewById(R.id.recy_businesscompanydetail);
        assertEquals("沙钢螺纹钢", ((TextView) materials.getChildAt(0).findViewById(R.id.tv_comname_itemmaterial)).getText().toString());
        materials.getChildAt(0).performClick();
        // The row passes both the material id and the supplier id to the material detail page.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsOperatingMaterialsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("materialId"));
        assertEquals("1", detail.getStringExtra("supplierId"));
    }

    @Test
    public void aSignedInMemberCollectsAndCancels() {
        CompanyDetailActivity activity = open("2");
        CheckBox collect = (CheckBox) activity.findViewById(R.id.cb_collect_headtwoiamge);
        assertFalse(collect.isChecked());

        collect.performClick();
        // Waits on both the server row and the checkbox, so the box must reflect the request's
        // outcome.
        await("the collection", () -> collected("2") && collect.isChecked());

        collect.performClick();
        await("the cancellation", () -> !collected("2") && !collect.isChecked());
    }

    @Test
    public void collectingSignedOutOpensTheLogin() {
        CompanyDetailActivity activity = open(null);
        CheckBox collect = (CheckBox) activity.findViewById(R.id.cb_collect_headtwoiamge);
        collect.performClick();

        // A signed-out click must leave the box unchecked and start LoginActivity.
        assertFalse(collect.isChecked());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharesTheCompanyPage() {
        CompanyDetailActivity activity = open(null);
        activity.findViewById(R.id.iv_gengduo_headtwoiamge).performClick();
        // The first latest popup is the more menu. Its item with id home opens the share popup,
        // which then becomes the latest popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.home).performClick();

        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share instanceof SharePopwindow);
        assertTrue(share.isShowing());
        // Showing the share popup must also dismiss the menu.
        assertFalse(menu.isShowing());
    }

    @Test
    public void tappingTheShownProfileTabKeepsTheProfile() {
        CompanyDetailActivity activity = open(null);
        activity.findViewById(R.id.rela_companyprofile_companydetail).performClick();
        // Idles the main looper so anything queued by the click runs before the brand is read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("沙钢、首钢", text(activity, R.id.tv_brand_comprofile));
    }

    /** The server's rows live in the JVM's class loader: read them as JSON text. */
    private static boolean collected(String memberId) {
        // Matches memberId and supplierId as adjacent fields in the table's text form, so the
        // check depends on that field order.
        return String.valueOf(server.data().table("supplierCollections"))
                .contains("\"memberId\":\"" + memberId + "\",\"supplierId\":\"1\"");
    }

    private static String text(CompanyDetailActivity activity, int id) {
        // Throws if the view is missing, so it is called only where the view is known to exist.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
