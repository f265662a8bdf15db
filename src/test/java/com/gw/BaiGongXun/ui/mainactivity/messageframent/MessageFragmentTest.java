/*
 * Tests the news tab fragment against the stub server from ServerTest. Each case hosts a
 * MessageFragment in a bare FragmentActivity, waits for the class tabs, then drives tabs, search
 * and row taps and checks titles, toasts and started intents. The helpers chain: selectClass taps
 * a tab, page finds the pager's fragment for a position, and titles waits on that page's
 * RecyclerView and collects each row's title. The last two cases swap in a failing server route
 * and put the previous handler back in finally, so later tests get the normal answers again.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.server.StubServer;
import com.gw.BaiGongXun.ui.newsdetailactivity.NewsdetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MessageFragmentTest extends ServerTest {

    /**
     * Title view ids of the three row layouts; titles() tries each id on every row and keeps only
     * those found, so a row of any layout adds its title once.
     */
    private static final int[] TITLES = {R.id.tv_title_itemlvnews, R.id.tv_title_newsonepicture, R.id.tv_title_newsthreepicture};

    private FragmentActivity activity;

    @Before
    public void openNewsTab() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNowAllowingStateLoss attaches the fragment synchronously, so tab_news exists by
        // the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MessageFragment()).commitNowAllowingStateLoss();
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tab_news);
        // The classes come from the server asynchronously; three tab children means the class list
        // has been bound.
        await("the news classes", () -> tabs.getChildCount() == 3);
    }

    private void selectClass(int position) {
        ((ViewGroup) activity.findViewById(R.id.tab_news)).getChildAt(position).performClick();
    }

    private RecyclerView page(int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" + position,
        // so this finds the page only after the pager has created it; the list is taken as the
        // page's first child.
        View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_message + ":" + position).getView();
        return (RecyclerView) ((ViewGroup) page).getChildAt(0);
    }

    private List<String> titles(int position, int rows) {
        RecyclerView list = page(position);
        // Blocks until exactly rows items are attached, so the titles read below come from the
        // finished load and not from an earlier, partly filled list.
        await(rows + " news", () -> list.getChildCount() == rows);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            for (int id : TITLES) {
                TextView title = (TextView) list.getChildAt(i).findViewById(id);
                // A row holds only one of the three title ids; the other lookups return null and
                // are skipped.
                if (title != null) {
                    titles.add(title.getText().toString());
                }
            }
        }
        return titles;
    }

    @Test
    public void eachClassListsItsNewsByViewsAndOpensOne() {
        assertEquals("政策法规", ((TextView) ((ViewGroup) activity.findViewById(R.id.tab_news)).getChildAt(0)).getText());
        // Class 0 is shown when the fragment opens and holds a single article.
        assertEquals(Arrays.asList("建设工程材料价格信息发布办法"), titles(0, 1));

        selectClass(1);

        assertEquals(Arrays.asList("十一月螺纹钢价格行情", "建材市场年末走势分析", "上海水泥价格稳中有升"), titles(1, 3));
        // Tapping the first row of class 1 must open the detail for article "2", passing
        // fragmentType 1.
        page(1).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsdetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("informationId"));
        assertEquals(1, next.getIntExtra("fragmentType", -1));
    }

    @Test
    public void searchFindsNewsOfTheClassByTitle() {
        selectClass(1);
        // Waits for the three unfiltered rows first, so the one-row wait after the search can only
        // be met by the search result.
        titles(1, 3);

        ((EditText) activity.findViewById(R.id.et_search_news)).setText("水泥");
        activity.findViewById(R.id.tv_search_news).performClick();

        assertEquals(Arrays.asList("上海水泥价格稳中有升"), titles(1, 1));
    }

    @Test
    public void classWithoutNewsSaysSo() {
        selectClass(2);

        // Class 2 has no news, so the fragment answers with a toast and leaves the page empty.
        await("the toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("没有搜索到数据", latestToast());
        assertEquals(0, page(2).getChildCount());
    }

    @Test
    public void searchWithoutTheClassesDoesNothing() throws Exception {
        // route returns the handler it replaces, kept here so finally can put it back.
        StubServer.Handler classes = server.route("info/getInfoClassListMap.do", request -> {
            throw new IllegalStateException("down");
        });
        try {
            FragmentActivity bare = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            bare.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MessageFragment()).commitNowAllowingStateLoss();
            // With the class list failing, the fragment shows its no-data toast and adds no tabs,
            // so the search below has no class to search in.
            await("the class list's answer", () -> "没有数据".equals(latestToast()));

            ((EditText) bare.findViewById(R.id.et_search_news)).setText("水泥");
            bare.findViewById(R.id.tv_search_news).performClick();
            // The search must not throw or add tabs while no class is loaded.
            assertEquals(0, ((ViewGroup) bare.findViewById(R.id.tab_news)).getChildCount());
        } finally {
            server.route("info/getInfoClassListMap.do", classes);
        }
    }

    @Test
    public void aListFailingAfterTheScreenClosedIsIgnored() throws Exception {
        // The news list fails only after a one second delay, long enough for the screen to be
        // destroyed first.
        StubServer.Handler news = server.route("info/getInformationListMap.do", request -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            throw new IllegalStateException("down");
        });
        try {
            org.robolectric.android.controller.ActivityController<FragmentActivity> screen =
                    Robolectric.buildActivity(FragmentActivity.class).setup();
            screen.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MessageFragment()).commitNowAllowingStateLoss();
            ViewGroup tabs = (ViewGroup) screen.get().findViewById(R.id.tab_news);
            await("the news classes", () -> tabs.getChildCount() == 3);
            // Destroys the screen while the news request is still waiting on the delayed failure.
            screen.pause().stop().destroy();
            // Sleeps past the one second delay so the failure arrives after destruction.
            Thread.sleep(1500);
            // Runs whatever the failed call posted to the main thread; the test passes if that
            // handling does not throw on the closed screen.
            idleMainLooper();
        } finally {
            server.route("info/getInformationListMap.do", news);
        }
    }
}
