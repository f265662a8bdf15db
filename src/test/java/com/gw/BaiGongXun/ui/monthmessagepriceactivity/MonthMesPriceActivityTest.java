/*
 * Tests the monthly price list. openNovember clears the CityID singleton and opens the screen for
 * 2026-11 with an empty city id, then waits until names() reads two rows. names builds each
 * ListView row through the adapter's getView instead of reading laid-out children, so it works
 * without layout and returns an empty list while no adapter is set. The cases cover search, the
 * two-level class popup, relayout while loading, and leaving before a slow answer arrives.
 */
package com.gw.BaiGongXun.ui.monthmessagepriceactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.server.StubServer;
import com.gw.BaiGongXun.ui.pricedetailactivity.MessagePricedetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MonthMesPriceActivityTest extends ServerTest {

    private MonthMesPriceActivity activity;

    @Before
    public void openNovember() {
        // CityID is a shared singleton that keeps its values between tests, so it is reset here
        // before each one.
        CityID.getInstance().setId("");
        CityID.getInstance().setCityName("");
        CityID.getInstance().setProName("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthMesPriceActivity.class)
                .putExtra("title", "2026年11月信息价")
                .putExtra("yearMonth", "2026-11")
                .putExtra("cityId", "");
        activity = Robolectric.buildActivity(MonthMesPriceActivity.class, intent).setup().get();
        await("the month's prices", () -> names().size() == 2);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        ListView list = activity.findViewById(R.id.recy_empt_refrecy);
        // The adapter is checked on every pass because the list has none until the first answer
        // arrives.
        for (int row = 0; list.getAdapter() != null && row < list.getAdapter().getCount(); row++) {
            // A null convertView makes the adapter inflate a fresh row, leaving the list's own
            // views alone.
            View item = list.getAdapter().getView(row, null, list);
            names.add(((TextView) item.findViewById(R.id.tv_name_monthmesprice)).getText().toString());
        }
        return names;
    }

    /**
     * Lays the RecyclerView out at 480 by 800 first, since without layout getChildAt(row) returns
     * null.
     */
    private static void clickRow(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(row).performClick();
    }

    @Test
    public void searchByNameAndOpenTheDetail() {
        assertEquals(Arrays.asList("螺纹钢", "普通硅酸盐水泥"), names());

        ((EditText) activity.findViewById(R.id.et_search_searchpdfload)).setText("水泥");
        activity.findViewById(R.id.tv_search_searchpdfload).performClick();
        await("the search", () -> names().equals(Arrays.asList("普通硅酸盐水泥")));

        ListView list = activity.findViewById(R.id.recy_empt_refrecy);
        // performItemClick runs the list's item click listener for position 0, here the only
        // search result.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessagePricedetailActivity.class.getName(), detail.getComponent().getClassName());
        // The cement row carries material id "8", and the title extra is passed on as laiyuan.
        assertEquals("8", detail.getStringExtra("materialId"));
        assertEquals("2026年11月信息价", detail.getStringExtra("laiyuan"));
    }

    @Test
    public void classesOfTwoLevelsFilterTheMonth() {
        activity.findViewById(R.id.tv_fenlei).performClick();
        // The popup appears only after the class list arrives from the server.
        await("the classes", () -> RuntimeEnvironment.getApplication() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView first = popup.getContentView().findViewById(R.id.recyone_popubclassify);
        RecyclerView second = popup.getContentView().findViewById(R.id.recytwo_pobubclassify);
        assertEquals(2, first.getAdapter().getItemCount());
        // The second level fills after the first, here with a single class.
        await("the second level", () -> second.getAdapter().getItemCount() == 1);

        clickRow(second, 0);

        // The tapped second-level row still reads 螺纹钢, and the month's list then shrinks to that
        // class.
        assertEquals("螺纹钢", ((TextView) second.getChildAt(0).findViewById(R.id.tv_year_popub)).getText().toString());
        await("the class's prices", () -> names().equals(Arrays.asList("螺纹钢")));
    }

    /** Lays the list out again, moved down by the given pixels, as when the refresh header shows or hides. */
    private static void layout(View list, int top) {
        // The bottom is top + 800, so each call keeps the height and only moves the list.
        list.layout(0, top, 480, top + 800);
    }

    @Test
    public void theShownListLaysOutWhileASearchOrRefreshIsUnderway() {
        ListView list = activity.findViewById(R.id.recy_empt_refrecy);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Each layout call below uses a different top, so the list really lays out again while the
        // search or refresh is pending.
        layout(list, 0);

        ((EditText) activity.findViewById(R.id.et_search_searchpdfload)).setText("水泥");
        activity.findViewById(R.id.tv_search_searchpdfload).performClick();
        layout(list, 1);
        await("the search", () -> names().equals(Arrays.asList("普通硅酸盐水泥")));

        // Calls the refresh callback directly with no refresh layout; the result must match the
        // search still in force.
        activity.onBGARefreshLayoutBeginRefreshing(null);
        layout(list, 2);
        await("the refresh", () -> names().equals(Arrays.asList("普通硅酸盐水泥")));
    }

    @Test
    public void leavingBeforeThePricesComeIn() throws Exception {
        // A one-element array lets the lambda reach the handler that route returns, which is the
        // previous one.
        StubServer.Handler[] prices = new StubServer.Handler[1];
        prices[0] = server.route("material/getInfoPriceListMap.do", request -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // After the delay the previous handler answers as usual, so only the timing changes.
            return prices[0].handle(request);
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthMesPriceActivity.class)
                    .putExtra("yearMonth", "2026-11").putExtra("cityId", "");
            // The screen is torn down at once, before the delayed price list can arrive.
            Robolectric.buildActivity(MonthMesPriceActivity.class, intent).setup().pause().stop().destroy();
            // The cancelled call ends with this timeout toast instead of a crash.
            await("the cancelled call's answer", () -> "网络请求超时".equals(latestToast()));
        } finally {
            server.route("material/getInfoPriceListMap.do", prices[0]);
        }
    }
}
