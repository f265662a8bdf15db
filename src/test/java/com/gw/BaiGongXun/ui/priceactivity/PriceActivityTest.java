/*
 * Tests the price list screen against the stub server's price data: its three price kinds, search,
 * ordering, category, area and filter. CityID is a shared singleton that selects the city and
 * survives between tests, so setup blanks it and tests set ids such as 1, 2 or 99 to choose a
 * city. Activities opened through open are remembered and destroyed after each test. names reads
 * the material names from whichever list page is visible, and most checks wait on it. Results from
 * the city picker and the filter screen are handed back by hand with receiveResult.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity;
import com.gw.BaiGongXun.ui.pricefilteractivity.PriceFilterActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class PriceActivityTest extends ServerTest {

    /**
     * Every controller opened through open, destroyed in close; the last test destroys its own
     * controllers.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void allCities() {
        // Blank ids mean no city filter; without this reset, one test's city would carry into the
        // next.
        CityID.getInstance().setId("");
        CityID.getInstance().setCityName("");
        CityID.getInstance().setProName("");
        CityID.getInstance().setChangId("");
        CityID.getInstance().setChangeCityName("");
    }

    @After
    public void close() throws InterruptedException {
        // Delivers pending main-thread answers first, so they land on screens that are still
        // alive.
        idleMainLooper();
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private PriceActivity open(String price) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceActivity.class);
        // Without a price extra, the screen opens with its tab bar instead of a fixed price kind.
        if (price != null) {
            intent.putExtra("price", price);
        }
        PriceActivity activity = open(PriceActivity.class, intent);
        // Every caller needs a loaded list, so open waits until it holds at least one name.
        await("the list", () -> !names(activity).isEmpty());
        return activity;
    }

    /** The material names of the price list that is on screen. */
    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        ViewGroup content = activity.findViewById(R.id.rela_content_price);
        for (int i = 0; i < content.getChildCount(); i++) {
            View page = content.getChildAt(i);
            ListView list = page.findViewById(R.id.recy_empt_refrecy);
            // Skips hidden pages and lists that have no adapter yet, so only the list on screen
            // counts.
            if (page.getVisibility() != View.VISIBLE || list == null || list.getAdapter() == null) {
                continue;
            }
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                View item = list.getAdapter().getView(row, null, list);
                TextView name = item.findViewById(R.id.tv_title_itemlvprice);
                // Two row layouts are in use: one names the material in tv_title_itemlvprice, the
                // other in tv_name_monthmesprice.
                names.add((name != null ? name : (TextView) item.findViewById(R.id.tv_name_monthmesprice))
                        .getText().toString());
            }
        }
        return names;
    }

    private void openInACityWithoutPrices(String price) {
        // City 99 is one for which the server holds no prices.
        CityID.getInstance().setId("99");
        open(PriceActivity.class, new Intent(RuntimeEnvironment.getApplication(), PriceActivity.class).putExtra("price", price));
    }

    private static void awaitEmptyPage() {
        // nullSearchFragment is a static field of the screen; the empty page counts only once it
        // is added and its view is shown.
        await("the empty page", () -> PriceActivity.nullSearchFragment.isAdded()
                && PriceActivity.nullSearchFragment.getView().isShown());
    }

    private static void search(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search_price)).setText(text);
        activity.findViewById(R.id.tv_search_price).performClick();
    }

    /** Lays out a list of the open popup and clicks its row. */
    private static void clickRow(RecyclerView list, int row) {
        // Popup lists get no layout pass here, so measuring and laying out at 480 by 800 creates
        // the child rows that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(row).performClick();
    }

    @Test
    public void marketPricesOfTheCitySearchedByName() {
        // City 1 has two market prices.
        CityID.getInstance().setId("1");
        PriceActivity activity = open("市场价");
        assertEquals(Arrays.asList("螺纹钢", "高线"), names(activity));

        search(activity, "高线");

        await("the search", () -> names(activity).equals(Arrays.asList("高线")));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyPage() {
        PriceActivity activity = open("参考价");

        search(activity, "不存在的材料");

        awaitEmptyPage();
        // The toast uses a custom view, so its text is read from its R.id.toast child.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast);
        assertEquals("当前城市没有数据", toast.getText().toString());
    }

    @Test
    public void tabsShowInformationAndReferencePricesOnceEach() throws InterruptedException {
        PriceActivity activity = open(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.act_price_ll_title_bar).getVisibility());

        activity.findViewById(R.id.act_price_ll_message).performClick();
        answersLanded(activity);
        // Three rows but only two names, so one name is listed twice; the count and the set of
        // names are checked separately.
        assertEquals(3, names(activity).size());
        assertEquals(new HashSet<>(Arrays.asList("螺纹钢", "普通硅酸盐水泥")), new HashSet<>(names(activity)));

        activity.findViewById(R.id.act_price_ll_reference).performClick();
        answersLanded(activity);
        // Reference prices are expected in this exact order.
        assertEquals(Arrays.asList("螺纹钢", "细木工板"), names(activity));
    }

    /** Waits for the tab's list, then lets any answer still in flight land before the rows are counted. */
    private void answersLanded(Activity activity) throws InterruptedException {
        await("the list", () -> !names(activity).isEmpty());
        idleMainLooper();
    }

    @Test
    public void priceOrderTogglesLowestAndHighestFirst() {
        PriceActivity activity = open("市场价");

        // The first click sorts by price ascending and the second by price descending; with no
        // city set, all three market prices show.
        activity.findViewById(R.id.cb_price_price).performClick();
        await("lowest first", () -> names(activity).equals(Arrays.asList("普通硅酸盐水泥", "螺纹钢", "高线")));

        activity.findViewById(R.id.cb_price_price).performClick();
        await("highest first", () -> names(activity).equals(Arrays.asList("高线", "螺纹钢", "普通硅酸盐水泥")));
    }

    @Test
    public void categoryOfTheSecondLevelFiltersTheList() {
        PriceActivity activity = open("市场价");
        // The category map is filled by its own request, and the popup's lists would be empty if
        // opened before all three entries arrive.
        await("the categories", () -> ((Map<?, ?>) ReflectionHelpers.getField(activity, "secondBeanMap")).size() == 3);

        activity.findViewById(R.id.cb_classify_price).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 0 of the first level fills the second level, whose row 1 is 线材.
        clickRow(popup.getContentView().findViewById(R.id.recyone_popubclassify), 0);
        RecyclerView second = popup.getContentView().findViewById(R.id.recytwo_pobubclassify);
        clickRow(second, 1);

        assertEquals("线材", ((TextView) second.getChildAt(1).findViewById(R.id.tv_year_popub)).getText().toString());
        await("the category's prices", () -> names(activity).equals(Arrays.asList("高线")));
    }

    @Test
    public void areaFromTheCityPicker() {
        PriceActivity activity = open("市场价");

        activity.findViewById(R.id.cb_aera_price).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is started with state 0.
        assertEquals("0", picker.getStringExtra("state"));
        // Sets the singleton as the picker would before returning, then returns the picker's
        // result with the city name.
        CityID.getInstance().setChangId("2");
        CityID.getInstance().setChangeCityName("上海");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("address", "上海"));

        // City 2 has a single market price.
        await("the city's prices", () -> names(activity).equals(Arrays.asList("普通硅酸盐水泥")));
        assertEquals("上海", ((TextView) activity.findViewById(R.id.cb_aera_price)).getText().toString());
    }

    @Test
    public void filterIsHandedBackToTheList() {
        PriceActivity activity = open("市场价");

        activity.findViewById(R.id.cb_select_price).performClick();
        Intent filterIntent = shadowOf(activity).getNextStartedActivity();
        // Opened through open, so the filter screen is destroyed along with the others after the
        // test.
        PriceFilterActivity filter = open(PriceFilterActivity.class, filterIntent);
        ((EditText) filter.findViewById(R.id.et_lowprice_filter)).setText("1000");
        ((EditText) filter.findViewById(R.id.et_highprice_filter)).setText("4000");
        ((EditText) filter.findViewById(R.id.et_type_filter)).setText("HRB");
        filter.findViewById(R.id.tv_finish_filter).performClick();

        assertTrue(filter.isFinishing());
        // The filter's result code and intent are passed back to the list by hand.
        shadowOf(activity).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Only 螺纹钢 lies between 1000 and 4000 and matches type HRB.
        await("the filtered prices", () -> names(activity).equals(Arrays.asList("螺纹钢")));
    }

    @Test
    public void nameAndAreaOfTheFilterSelectThePrices() {
        PriceActivity activity = open("市场价");
        filter(activity, "高线", "丰台");
        await("the named price", () -> names(activity).equals(Arrays.asList("高线")));
        // An empty name with area 朝阳 matches nothing, so the empty page shows.
        filter(activity, "", "朝阳");
        awaitEmptyPage();
    }

    private void filter(PriceActivity activity, String name, String area) {
        activity.findViewById(R.id.cb_select_price).performClick();
        Intent filterIntent = shadowOf(activity).getNextStartedActivity();
        PriceFilterActivity filter = open(PriceFilterActivity.class, filterIntent);
        ((EditText) filter.findViewById(R.id.et_name_filter)).setText(name);
        ((EditText) filter.findViewById(R.id.et_area_filter)).setText(area);
        filter.findViewById(R.id.tv_finish_filter).performClick();
        shadowOf(activity).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    @Test
    public void filterStaysWhenTheAreaIsPicked() {
        PriceActivity activity = open("市场价");
        activity.findViewById(R.id.cb_select_price).performClick();
        Intent filterIntent = shadowOf(activity).getNextStartedActivity();
        PriceFilterActivity filter = open(PriceFilterActivity.class, filterIntent);
        ((EditText) filter.findViewById(R.id.et_lowprice_filter)).setText("1000");
        filter.findViewById(R.id.tv_finish_filter).performClick();
        shadowOf(activity).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // A low price of 1000 leaves only the two prices at or above it.
        await("the filtered prices", () -> names(activity).equals(Arrays.asList("螺纹钢", "高线")));

        activity.findViewById(R.id.cb_aera_price).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        CityID.getInstance().setChangId("2");
        CityID.getInstance().setChangeCityName("上海");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("address", "上海"));

        // Shanghai's one price is 480, below the filter's 1000 that must still hold.
        awaitEmptyPage();
    }

    @Test
    public void marketPricesOfACityWithoutAnyShowTheEmptyPage() {
        openInACityWithoutPrices("市场价");
        awaitEmptyPage();
    }

    @Test
    public void referencePricesOfACityWithoutAnyShowTheEmptyPage() {
        openInACityWithoutPrices("参考价");
        awaitEmptyPage();
    }

    @Test
    public void pricesAnsweredAfterLeavingAreDropped() throws InterruptedException {
        for (String price : Arrays.asList("市场价", "信息价", "参考价")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceActivity.class).putExtra("price", price);
            ActivityController<PriceActivity> controller = Robolectric.buildActivity(PriceActivity.class, intent).setup();
            await("the list", () -> !names(controller.get()).isEmpty());

            search(controller.get(), "螺纹钢");
            // Destroys the screen right after the search, while its request may still be in
            // flight.
            controller.pause().stop().destroy();

            // Gives the stub server a second to answer before the main looper delivers that answer
            // to the destroyed screen.
            Thread.sleep(1000);
            // The test passes if delivering these late answers throws nothing; these controllers
            // are not added to opened because they are already destroyed.
            idleMainLooper();
        }
    }
}
