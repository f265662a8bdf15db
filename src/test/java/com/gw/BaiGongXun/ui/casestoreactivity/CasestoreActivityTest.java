/*
 * Drives the case library screen: the paged list of cases, search by name, second- and third-level
 * categories, the city picker and the bean check on paid cases. Each test starts nationwide, opens
 * the screen as member 1 and waits for the first page. Rows are reached through item, which
 * scrolls a RecyclerView until the row is bound, and popups through the application's latest popup
 * window. The server's seed data fix the expectations: ten cases per page, row 0 being free case 1
 * and row 1 being paid case 12.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.CityID;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.casestoredetail.CasestoreDetailActivity;
import com.gw.BaiGongXun.ui.cityactivity.CityActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class CasestoreActivityTest extends ServerTest {

    private CasestoreActivity activity;
    private RecyclerView list;

    /**
     * CityID keeps the picked city in one shared instance; emptying its fields before each test
     * keeps a city picked in one test (Shanghai below) from filtering the next test's list.
     */
    @Before
    public void nationwide() {
        CityID city = CityID.getInstance();
        city.setId("");
        city.setCityName("");
        city.setProName("");
        city.setChangId("");
    }

    /**
     * Writes memberId and login into the user preferences without a phone, then waits until the
     * first answer has filled the list.
     */
    private void open(String memberId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("memberId", memberId).putBoolean("login", true).commit();
        activity = Robolectric.buildActivity(CasestoreActivity.class).setup().get();
        list = activity.findViewById(R.id.recy_casestore);
        await("the case list", () -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void listsCasesNewestFirstPageByPage() {
        open("1");
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("朝阳区高层住宅", title(0));
        assertEquals("浦东写字楼", title(1));
        ((BGARefreshLayout) activity.findViewById(R.id.swip_casestore)).beginLoadingMore();
        // idleFor moves the main looper's clock a second ahead so work the refresh layout posted
        // with a delay runs; the second page then adds 2 rows to the 10, making 12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await("the second page", () -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void searchesByName() {
        open("1");
        ((EditText) activity.findViewById(R.id.et_search_searchpdfload)).setText("写字楼");
        activity.findViewById(R.id.tv_search_searchpdfload).performClick();
        // The search narrows the list to four cases, the Pudong office building first.
        await("the cases found", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("浦东写字楼", title(0));
    }

    @Test
    public void filtersByThirdLevelCategory() {
        open("1");
        RecyclerView two = openCategories();
        // Takes the first second-level category, then the first of its two third-level ones, which
        // holds five cases.
        click(two, 0);
        RecyclerView three = popup().getContentView().findViewById(R.id.recythree_pobubclassify);
        await("third level", () -> three.getAdapter().getItemCount() == 2);
        click(three, 0);
        await("the category's cases", () -> list.getAdapter().getItemCount() == 5);
        assertEquals("朝阳区高层住宅", title(0));
        assertEquals("海淀区住宅", title(1));
    }

    @Test
    public void categoryWithoutCasesKeepsTheListAndSaysSo() {
        open("1");
        RecyclerView two = openCategories();
        click(two, 0);
        RecyclerView three = popup().getContentView().findViewById(R.id.recythree_pobubclassify);
        await("third level", () -> three.getAdapter().getItemCount() == 2);
        // The second third-level category has no cases: the screen shows its custom no-data toast
        // and keeps the ten rows it had.
        click(three, 1);
        await("no case", () -> "当前城市无数据".equals(myToast()));
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void listsTheCasesOfTheCityPicked() {
        open("1");
        activity.findViewById(R.id.cb_nationwide_casestore).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built from the intent the case screen sent, so it sees the same extras.
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, picker).setup().get();
        ListView cityList = cities.findViewById(R.id.lv_city);
        await("the cities", () -> cityList.getCount() > 0);
        int shanghai = 0;
        // Finds the position of 上海 by scanning the list's items from the top.
        while (!"上海".equals(cityList.getItemAtPosition(shanghai))) {
            shanghai++;
        }
        cityList.performItemClick(null, shanghai, shanghai);
        // The picker's result code and intent are handed back by hand, as the system would when it
        // finishes; then only the Shanghai case is listed and the city name replaces the
        // nationwide label.
        shadowOf(activity).receiveResult(picker, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        await("the city's cases", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("浦东写字楼", title(0));
        assertEquals("上海", ((TextView) activity.findViewById(R.id.cb_nationwide_casestore)).getText().toString());
    }

    @Test
    public void caseTappedAfterLeavingTheCityPickerOpensItsDetail() {
        open("1");
        activity.findViewById(R.id.cb_nationwide_casestore).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // A cancelled picker returns no intent; the list must still open a case's detail when
        // tapped afterwards.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        click(list, 0);
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("caseId"));
    }

    @Test
    public void freeCaseOpensItsDetail() {
        open("1");
        click(list, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CasestoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("caseId"));
    }

    @Test
    public void paidCaseIsRefusedWithoutTwentyBeans() {
        // 19 beans is one short of the 20 a paid case costs, so tapping row 1 ends with the
        // refusal toast, no started screen and no purchase row.
        server.data().set("members", "id", "1", "integralTotal", "19");
        open("1");
        click(list, 1);
        await("the refusal", () -> "您的百工豆不足，暂时无法使用。".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(server.data().field("casePurchases", "memberId", "1", "caseId"));
    }

    @Test
    public void buyingPaidCaseSpendsTwentyBeansAndOpensIt() {
        // With 25 beans the confirmation popup shows the 20-bean price and the balance; confirming
        // spends 20, leaving 25 − 20 = 5, records the purchase of case 12 and opens it.
        server.data().set("members", "id", "1", "integralTotal", "25");
        open("1");
        click(list, 1);
        // popup() is null until some popup has been shown, hence the null check.
        await("the confirmation", () -> popup() != null && popup().isShowing());
        View confirmation = popup().getContentView();
        assertEquals("该功能需要20百工豆！", ((TextView) confirmation.findViewById(R.id.confimText)).getText().toString());
        assertEquals("25", ((TextView) confirmation.findViewById(R.id.secondTxt)).getText().toString());
        confirmation.findViewById(R.id.confim).performClick();
        await("the case bought", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("12", shadowOf(activity).getNextStartedActivity().getStringExtra("caseId"));
        assertEquals("5", server.data().field("members", "id", "1", "integralTotal"));
        assertEquals("12", server.data().field("casePurchases", "memberId", "1", "caseId"));
    }

    /** Opens the category menu once the categories have come, and returns its second level. */
    private RecyclerView openCategories() {
        // The click sits inside the condition because the categories arrive with a later answer:
        // each round reopens the menu until its second level holds both categories.
        await("the categories", () -> {
            activity.findViewById(R.id.cb_classify_casestore).performClick();
            RecyclerView two = popup().getContentView().findViewById(R.id.recytwo_pobubclassify);
            return two.getAdapter().getItemCount() == 2;
        });
        return popup().getContentView().findViewById(R.id.recytwo_pobubclassify);
    }

    /**
     * Reads the latest popup window from the application's shadow, whichever screen showed it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private String title(int position) {
        return ((TextView) item(list, position).findViewById(R.id.tv_title_itemlvcasestore)).getText().toString();
    }

    private static void click(RecyclerView recycler, int position) {
        item(recycler, position).performClick();
    }

    private static View item(RecyclerView recycler, int position) {
        // Scrolling asks the RecyclerView to bind the row; its holder appears only once layout has
        // run on the main looper, which await idles.
        recycler.scrollToPosition(position);
        await("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String myToast() {
        // Unlike ServerTest.latestToast, returns null for a toast without a custom view instead of
        // failing on it.
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString();
    }
}
