/*
 * Checks the product-supply tab as member 1: the material and purchase lists, their detail
 * screens, pull-to-refresh and search. The @Before method signs in, grants permissions, opens
 * MainActivity, picks the tab and waits until the first page's list holds both seeded inquiries.
 * list finds a page's RecyclerView by its index in rl_issule. row forces a 480×800 layout so that
 * the RecyclerView creates its child views, and pull sends a down, move and up touch sequence.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;
import com.gw.BaiGongXun.ui.detailactivity.PurchaseDetailActivity;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The product-supply tab of the main screen: material inquiries (螺纹钢, 细木工板) and purchases (水泥) of the seed. */
public class IssueFragmentTest extends ServerTest {

    private MainActivity main;

    @Before
    public void openTheTab() throws Exception {
        signIn("1", "13800000001");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.myrb_issue_main).performClick();
        // Waiting for exactly two items lets the tests index rows without racing the first answer.
        await("the material inquiries", () -> list(0).getAdapter().getItemCount() == 2);
    }

    @Test
    public void materialAndPurchaseInquiriesOpenTheirDetails() {
        RecyclerView materials = list(0);
        // The title shows the material name and its spec, separated by three spaces, and this
        // seeded inquiry has one answer.
        assertEquals("螺纹钢   HRB400 Φ20", text(row(materials, 0), R.id.tv_title_issue));
        assertEquals("回答：1", text(row(materials, 0), R.id.tv_answer_item));
        row(materials, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row's inquiry id, 1, is passed on as the inquiryId extra.
        assertEquals("1", detail.getStringExtra("inquiryId"));

        main.findViewById(R.id.rb_caigou).performClick();
        // rb_caigou switches to the purchase page, and idling lets the posted work run before
        // list(1) is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView purchases = list(1);
        assertEquals(1, purchases.getAdapter().getItemCount());
        row(purchases, 0).performClick();
        Intent purchase = shadowOf(main).getNextStartedActivity();
        assertEquals(PurchaseDetailActivity.class.getName(), purchase.getComponent().getClassName());
        // The purchase detail screen gets both the inquiry id and its material id, which are both
        // 2 here.
        assertEquals("2", purchase.getStringExtra("inquiryId"));
        assertEquals("2", purchase.getStringExtra("inquiryMaterialId"));
    }

    @Test
    public void aPullRefreshesTheListAndASearchFiltersIt() {
        // Changes page_view for inquiry 1 directly in the server data, so only a real reload can
        // make the row show 40.
        server.data().set("inquiries", "id", "1", "page_view", "40");
        pull(main.findViewById(R.id.swip_issure));
        await("the refreshed list", () -> "浏览量：40".equals(
                text(row(list(0), 0), R.id.tv_browse_item)));

        EditText search = (EditText) main.findViewById(R.id.et_search_issue);
        search.setText("木工");
        // onEditorAction with IME_ACTION_SEND acts like the keyboard's send key, which starts the
        // search for the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await("the search", () -> list(0).getAdapter().getItemCount() == 1);
        assertEquals("细木工板   18mm", text(row(list(0), 0), R.id.tv_title_issue));

        search.setText("瓷砖");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A term that matches nothing brings the no-result toast.
        await("no result", () -> "暂搜索无结果".equals(latestToast()));
    }

    /** The list of the page added first (material inquiries, 0) or second (purchases, 1). */
    private RecyclerView list(int page) {
        ViewGroup pages = (ViewGroup) main.findViewById(R.id.rl_issule);
        // Each page keeps its list under the id recy_empt_refrecys.
        return (RecyclerView) pages.getChildAt(page).findViewById(R.id.recy_empt_refrecys);
    }

    /** Lays the list out and gives its row. */
    private static View row(RecyclerView list, int row) {
        // Without measure and layout, the RecyclerView has no child views and getChildAt would
        // return null. The exact 480×800 specs give room for the rows used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(row);
    }

    /** A finger drawn down the view from its top. */
    private static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 5}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_UP, 600}}) {
            // All three events share one downTime and eventTime. The y values 5, 300 and 600 make
            // a 595-pixel downward drag at x 100.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
