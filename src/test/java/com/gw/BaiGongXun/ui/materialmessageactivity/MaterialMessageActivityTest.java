/*
 * Tests the material inquiry form. signedIn marks the shared "user" preferences as logged in as
 * member 1 before each activity is built; one case submits an inquiry and follows it into
 * MainActivity's issue tab, the other checks that the name is required. submitted reads one field
 * of the stored inquiry row whose rule_model is DN50 from the stub server's data.
 */
package com.gw.BaiGongXun.ui.materialmessageactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MaterialMessageActivityTest extends ServerTest {

    private MaterialMessageActivity activity;

    @Before
    public void signedIn() {
        // commit() writes synchronously, so the login is in place before the activity is built on
        // the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putString("memberId", "1").commit();
        activity = Robolectric.buildActivity(MaterialMessageActivity.class).setup().get();
    }

    private static String submitted(String field) {
        // nameIsRequired relies on this giving null when no DN50 inquiry was stored.
        return server.data().field("inquiries", "rule_model", "DN50", field);
    }

    @Test
    public void submittedInquiryShowsInTheProductSupplyListAndOpens() throws Exception {
        ((EditText) activity.findViewById(R.id.et_name_purchase)).setText("镀锌钢管");
        ((EditText) activity.findViewById(R.id.et_type_materialmessage)).setText("DN50");
        ((EditText) activity.findViewById(R.id.tv_quantity_materialmessage)).setText("300");

        activity.findViewById(R.id.tv_commit_materialmessage).performClick();

        // The activity finishes itself once the server has accepted the inquiry.
        await("the inquiry", () -> activity.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the app's manifest requests before MainActivity is built.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myrb_issue_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView materials = ((ViewGroup) main.findViewById(R.id.rl_issule)).getChildAt(0)
                .findViewById(R.id.recy_empt_refrecys);
        // The issue tab's list loads asynchronously and counts three inquiries once the new one is
        // among them.
        await("the material inquiries", () -> materials.getAdapter() != null
                && materials.getAdapter().getItemCount() == 3);
        // Robolectric does not lay views out by itself; measuring and laying out at 480 by 800
        // makes the RecyclerView create its row views.
        materials.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        materials.layout(0, 0, 480, 800);
        // The matched text view may sit deep inside a row; climbing to the list's direct child
        // gives the row itself, which is what gets clicked.
        View row = shown(materials, "镀锌钢管   DN50");
        while (row.getParent() != materials) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail must open for the id the server stored for the submitted inquiry.
        assertEquals(submitted("id"), detail.getStringExtra("inquiryId"));
    }

    @Test
    public void nameIsRequired() {
        ((EditText) activity.findViewById(R.id.et_type_materialmessage)).setText("DN50");

        activity.findViewById(R.id.tv_commit_materialmessage).performClick();

        // The toast uses a custom view, so its text is read from R.id.toast inside it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast);
        assertEquals("请输入询价名称", toast.getText().toString());
        // The missing name stops the submit before anything reaches the server.
        assertNull(submitted("material_name"));
    }
}
