/*
 * Drives the two price detail screens against the test server inherited from ServerTest, opening
 * each with the extras a price list would send. The tests check the detail text, the price range
 * and the monthly trend chart, then collecting through the header checkbox. The effect of a
 * collect is read back from the server's priceCollects data rather than from the screen alone.
 * Tests that collect call signIn before open, and the test without it expects the login screen
 * instead.
 */
package com.gw.BaiGongXun.ui.pricedetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PriceDetailTest extends ServerTest {

    /**
     * Writes login=true and memberId "1" into the "user" preferences with commit, which is
     * synchronous, so the values are stored before the activity is built; collected later checks
     * for this same member id.
     */
    private static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putString("memberId", "1").commit();
    }

    /** Opens a detail as the price lists do for the steel price of the given id. */
    private static <T extends Activity> T open(Class<T> type, String id, String materialType) {
        // The materialId extra selects the price row on the server. The tests pair materialType
        // "1" with PricedetailActivity and "3" with MessagePricedetailActivity, and the stored
        // collect keeps that type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("title", "详情")
                .putExtra("materialModel", "HRB400 Φ20")
                .putExtra("areaId", "1")
                .putExtra("materialId", id)
                .putExtra("materialCode", "M0101001")
                .putExtra("material_market_price_code", "M0101001")
                .putExtra("materialName", "螺纹钢")
                .putExtra("materialType", materialType)
                .putExtra("laiyuan", "信息价");
        // setup() takes the activity through create, start and resume, so it has already sent its
        // first requests when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * True only when the priceCollects entry matched by this materialPriceId belongs to member
     * "1". A missing entry gives null, as PurchaseActivityTest relies on, and "1".equals(null) is
     * false.
     */
    private static boolean collected(String priceId) {
        return "1".equals(server.data().field("priceCollects", "materialPriceId", priceId, "memberId"));
    }

    @Test
    public void marketPriceDetailWithSupplierRangeAndChart() {
        PricedetailActivity activity = open(PricedetailActivity.class, "1", "1");

        // The other detail fields are asserted at once without waiting, so they must be set no
        // later than the name.
        await("the detail", () -> text(activity, R.id.tv_name_pricedetail).equals("螺纹钢"));
        assertEquals("北京建材贸易有限公司", text(activity, R.id.tv_provider_pricedetail));
        assertEquals("3900", text(activity, R.id.tv_priceintax_pricedetail));
        assertEquals("13%", text(activity, R.id.tv_taxrate_pricedetail));
        // The range is awaited on its own rather than assumed to come with the detail.
        await("the range", () -> text(activity, R.id.tv_higgintax_pricedetail).equals("3900"));
        LineChart chart = activity.findViewById(R.id.linechart_view);
        await("the chart", () -> chart.getData() != null);
        // The server's trend for price 1 has a single month, 2026-11, with value 3900, matching
        // the tax-inclusive price above.
        assertEquals(Arrays.asList("2026-11"), chart.getData().getXVals());
        assertEquals(3900f, chart.getData().getDataSets().get(0).getYVals().get(0).getVal(), 0f);
    }

    /**
     * Re-running the trend query must not append the months again; a single month must stay listed
     * once.
     */
    @Test
    public void trendQueriedAgainKeepsEachMonthOnce() {
        PricedetailActivity activity = open(PricedetailActivity.class, "1", "1");
        LineChart chart = activity.findViewById(R.id.linechart_view);
        await("the chart", () -> chart.getData() != null);

        for (int i = 0; i < 2; i++) {
            // Each pass keeps the current LineData and waits until the chart holds a different
            // object, so the next click is made only after the previous reply was drawn.
            Object before = chart.getData();
            activity.findViewById(R.id.tv_commit_materialprice).performClick();
            await("the trend again", () -> chart.getData() != before);
        }

        // listYearMonth is private, so it is read by reflection; after the first load and two
        // re-queries it must still be just ["2026-11"].
        assertEquals(Arrays.asList("2026-11"), org.robolectric.util.ReflectionHelpers.getField(activity, "listYearMonth"));
    }

    @Test
    public void signedInMemberCollectsAndCancels() {
        signIn();
        PricedetailActivity activity = open(PricedetailActivity.class, "1", "1");
        CheckBox collect = activity.findViewById(R.id.cb_collect_headtwoiamge);
        await("the detail", () -> text(activity, R.id.tv_name_pricedetail).equals("螺纹钢"));

        collect.performClick();
        await("the collection", () -> collected("1") && collect.isChecked());

        // Runs the main looper's queued tasks after the collect, so the second click starts from a
        // settled screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        collect.performClick();
        await("the cancel", () -> !collected("1") && !collect.isChecked());
    }

    @Test
    public void collectWithoutSignInOpensLogin() {
        PricedetailActivity activity = open(PricedetailActivity.class, "1", "1");
        // The table size is taken before the click so that the final check proves the click stored
        // nothing.
        int collections = server.data().table("priceCollects").size();

        activity.findViewById(R.id.cb_collect_headtwoiamge).performClick();

        // These are checked right after the click without await, so the redirect to login and the
        // unchecked box must happen synchronously.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_collect_headtwoiamge)).isChecked());
        assertEquals(collections, server.data().table("priceCollects").size());
    }

    @Test
    public void informationPriceDetailWithMonthsAndCollect() {
        signIn();
        // Price 7 with type "3" is an information price shown by MessagePricedetailActivity.
        MessagePricedetailActivity activity = open(MessagePricedetailActivity.class, "7", "3");

        await("the detail", () -> text(activity, R.id.tv_priceintax_pricedetail).equals("3880"));
        assertEquals("信息价", text(activity, R.id.tv_source_detailprice));
        await("the range", () -> text(activity, R.id.tv_highlintax_pricedetail).equals("3820"));
        LineChart chart = activity.findViewById(R.id.linechart_view);
        await("the chart", () -> chart.getData() != null);
        LineData data = chart.getData();
        // Two months in order; the first and second date labels must show the same months as the
        // chart's x values.
        assertEquals(Arrays.asList("2026-10", "2026-11"), data.getXVals());
        assertEquals("2026-10", text(activity, R.id.tv_firstData));
        assertEquals("2026-11", text(activity, R.id.tv_secondData));

        activity.findViewById(R.id.cb_collect_headtwoiamge).performClick();
        await("the collection", () -> collected("7"));
        // The collect stores the materialType extra ("3") as materialPriceType.
        assertEquals("3", server.data().field("priceCollects", "materialPriceId", "7", "materialPriceType"));
    }
}
