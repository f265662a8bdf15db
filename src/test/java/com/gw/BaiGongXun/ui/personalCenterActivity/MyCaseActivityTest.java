/*
 * Drives the purchased-cases screen against the test server. A helper records member 1 buying case
 * 2 through the server's buy request. Each test then stores a signed-in member in the "user"
 * preferences before building the activity, so the screen starts as that member. The tests cover
 * three cases: listing and opening a bought case, the empty state for member 2, and tapping a row
 * after the city picker returns cancelled.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyCaseActivityTest extends ServerTest {

    private MyCaseActivity open(String memberId) {
        // commit writes synchronously, so the member id and login flag are settled before setup
        // creates the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("memberId", memberId).putBoolean("login", true).commit();
        return Robolectric.buildActivity(MyCaseActivity.class).setup().get();
    }

    /** Member 1 buys case 2 through the server, as the case detail's buy button does. */
    private static void memberOneBuysCaseTwo() throws IOException {
        // Seeds member 1's integralTotal in the server data before the request, so the purchase
        // always starts from a known balance of 20.
        server.data().set("members", "id", "1", "integralTotal", "20");
        try (InputStream bought = new URL("http://api.backend.example/baigongxun/f/bgx/case/memberBuyCase.do"
                + "?caseId=2&memberId=1").openStream()) {
            // The body is read to the end so the request has finished before the test goes on; its
            // content is not checked.
            bought.readAllBytes();
        }
    }

    @Test
    public void listsTheCasesTheMemberBoughtAndOpensThem() throws IOException {
        memberOneBuysCaseTwo();
        MyCaseActivity activity = open("1");
        RecyclerView list = activity.findViewById(R.id.recy_casestore);
        // Two waits are needed. The adapter count shows the data arrived, but the RecyclerView has
        // a child only once it has laid the row out.
        await("the bought cases", () -> list.getAdapter().getItemCount() == 1);
        await("its row", () -> list.getChildCount() == 1);
        View item = list.getChildAt(0);
        assertEquals("国贸写字楼", ((TextView) item.findViewById(R.id.tv_title_itemlvcasestore)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_pay_success_case).getVisibility());
        // Clicking the row must start the case detail screen with the bought case's id, 2, as its
        // caseId extra.
        item.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CasestoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("caseId"));
    }

    @Test
    public void caseNotBoughtLeavesMyCasesEmpty() {
        MyCaseActivity activity = open("2");
        await("the empty view", () -> activity.findViewById(R.id.activity_my_case_ll_nullanli).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recy_casestore).getVisibility());
    }

    @Test
    public void backFromTheCityPickerKeepsTheCasesTappable() throws IOException {
        memberOneBuysCaseTwo();
        MyCaseActivity activity = open("1");
        RecyclerView list = activity.findViewById(R.id.recy_casestore);
        await("its row", () -> list.getChildCount() == 1);
        // The nationwide box starts the city picker. receiveResult answers it with RESULT_CANCELED
        // and no data, and the row must still open case 2 afterwards.
        activity.findViewById(R.id.cb_nationwide_casestore).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        list.getChildAt(0).performClick();
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("caseId"));
    }
}
