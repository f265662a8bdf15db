/*
 * Checks the home tab of MainActivity against the stub server: the content it loads, where each
 * entry leads, the signed-in and signed-out cases and pull-to-refresh. open grants every requested
 * permission, builds MainActivity and waits until the server's answers have filled the home views.
 * click taps a view, idles the main looper and returns the Intent that the tap started, or null.
 * One test injects an AMapLocationClient location fix, and the @After method clears it after every
 * test.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.casestoreactivity.CasestoreActivity;
import com.gw.BaiGongXun.ui.comparydetail.CompanyDetailActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;
import com.gw.BaiGongXun.ui.messagepriceactivity.MessagePriceActivity;
import com.gw.BaiGongXun.ui.monthmessagepriceactivity.MonthMesPriceActivity;
import com.gw.BaiGongXun.ui.newsdetailactivity.NewsdetailActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myInviteActivity;
import com.gw.BaiGongXun.ui.priceactivity.PriceActivity;
import com.gw.BaiGongXun.ui.provideractivity.ProviderActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The home page as the app opens it: the first tab of MainActivity. */
public class HomeFragmentTest extends ServerTest {

    private Activity home;

    private void open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All three must hold together: the top-news list has rows, the horizontal RecyclerView
        // has items and tv_ad_name2 is not empty. Waiting on only one could let a test read views
        // whose request is still out.
        await("home's answers", () -> ((ListView) home.findViewById(R.id.mylv_topnews_home)).getCount() > 0
                && ((RecyclerView) home.findViewById(R.id.rec_horizontal_select_home)).getAdapter().getItemCount() > 0
                && text(R.id.tv_ad_name2).length() > 0);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the Intent it started. */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the Intent from the shadow's queue, so each Intent is
        // read once; it returns null when the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @After
    public void noFix() {
        // Clears the injected fix so that a later test does not pick up this test's city.
        AMapLocationClient.setFix(null);
    }

    @Test
    public void homeShowsTheServersAdsNewsSuppliersAndTheCity() throws Exception {
        // A fix injected before open supplies the province and the city, and the area label is
        // expected to show the city, 杭州.
        AMapLocation fix = new AMapLocation("gps");
        fix.setProvince("浙江省");
        fix.setCity("杭州");
        AMapLocationClient.setFix(fix);
        open();
        // The banner must hold three children built from the server's ads.
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.banner)).getChildCount());
        assertEquals("最新信息价", text(R.id.tv_ad_name));
        assertEquals("北京建材", text(R.id.tv_ad_name1));
        assertEquals("上海水泥", text(R.id.tv_ad_name2));
        assertEquals("杭州", text(R.id.tv_area_home));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        open();
        Intent market = click(R.id.tv_markitprice_honme);
        assertOpens(PriceActivity.class, market);
        // Market price and reference price both open PriceActivity; only the price extra tells
        // them apart.
        assertEquals("市场价", market.getStringExtra("price"));
        assertEquals("参考价", click(R.id.tv_referenceprice_honme).getStringExtra("price"));
        assertOpens(ProviderActivity.class, click(R.id.tv_provider_honme));
        assertOpens(CasestoreActivity.class, click(R.id.tv_casestore_honme));
        assertOpens(MessagePriceActivity.class, click(R.id.rela_mesageprice_honme));
        Intent month = click(R.id.left);
        assertOpens(MonthMesPriceActivity.class, month);
        // The month screen receives a yearMonth extra whose value is fixed by the seed data.
        assertEquals("2026-11", month.getStringExtra("yearMonth"));
        Intent supplier = click(R.id.iv_home_right1);
        assertOpens(CompanyDetailActivity.class, supplier);
        assertEquals("1", supplier.getStringExtra("supplierId"));
        assertOpens(ProviderActivity.class, click(R.id.tv_selectprovider_home));

        ListView news = home.findViewById(R.id.mylv_topnews_home);
        // Builds the view for row 0 from the adapter to read its title, then looks that title up
        // in the server's news table. The id found there must be the informationId passed to the
        // detail screen.
        TextView title = news.getAdapter().getView(0, null, news).findViewById(R.id.tv_title_mylvtopnews);
        // performItemClick with a null view and id 0 still calls the list's item listener for
        // position 0.
        news.performItemClick(null, 0, 0);
        Intent article = shadowOf(home).getNextStartedActivity();
        assertOpens(NewsdetailActivity.class, article);
        assertEquals(server.data().field("news", "title", title.getText().toString(), "id"),
                article.getStringExtra("informationId"));
    }

    @Test
    public void inviteAndMessagesAskASignedOutUserToLogIn() throws Exception {
        open();
        // When signed out, both the invite image and the bell lead to LoginActivity.
        assertOpens(LoginActivity.class, click(R.id.iv_botom));
        assertOpens(LoginActivity.class, click(R.id.iv_bell_home));
    }

    @Test
    public void inviteOpensForASignedInMember() throws Exception {
        // signIn runs before open, so MainActivity starts with member 1's session in place.
        signIn("1", "13800000001");
        open();
        assertOpens(myInviteActivity.class, click(R.id.iv_botom));
    }

    @Test
    public void refreshKeepsOneMarqueeRowPerInquiry() throws Exception {
        open();
        ViewGroup marquee = home.findViewById(R.id.upview1);
        await("the inquiries", () -> marquee.getChildCount() > 0);
        int rows = marquee.getChildCount();

        SwipeRefreshLayout.OnRefreshListener refresh =
                ReflectionHelpers.getField(home.findViewById(R.id.swiperef_home), "listener");
        refresh.onRefresh();
        // the refresh's answers come within two seconds; the rows must not grow
        for (int i = 0; i < 200 && marquee.getChildCount() == rows; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The loop above stops at the first change in the row count, so this fails as soon as the
        // refresh adds or drops a marquee row.
        assertEquals(rows, marquee.getChildCount());
    }
}
