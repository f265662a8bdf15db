/*
 * Tests the news detail screen against the stub server. open starts it for an article id with
 * fragmentType 1 and waits until the title is filled, text reads a TextView by id, and collections
 * counts rows of the server's newsCollects table, so collecting is checked on the server and not
 * just on the checkbox. The cases cover display, collecting signed in and signed out, the share
 * popup chain, a missing article and a failing route, which is restored in finally.
 */
package com.gw.BaiGongXun.ui.newsdetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.server.StubServer;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.view.SharePopwindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NewsdetailActivityTest extends ServerTest {

    private NewsdetailActivity activity;

    private void open(String informationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsdetailActivity.class)
                .putExtra("informationId", informationId).putExtra("fragmentType", 1);
        activity = Robolectric.buildActivity(NewsdetailActivity.class, intent).setup().get();
        TextView title = (TextView) activity.findViewById(R.id.tv_newstitle_newsdetail);
        // A non-empty title means the article answer has been bound to the views.
        await("the article", () -> title.length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int collections() {
        return server.data().table("newsCollects").size();
    }

    @Test
    public void articleShowsWithItsSourceAndText() {
        open("2");

        assertEquals("十一月螺纹钢价格行情", text(R.id.tv_newstitle_newsdetail));
        assertEquals("2026-11-15", text(R.id.tv_date_newsdetail));
        assertEquals("来源：(百工讯)", text(R.id.tv_source_newsdetail));
        // The article body goes to the WebView through loadDataWithBaseURL, so it is read from the
        // shadow of mWeb.
        assertEquals("<p>北京地区螺纹钢价格较上月上涨60元每吨。</p>",
                shadowOf(activity.mWeb).getLastLoadDataWithBaseURL().data);
        // A signed-out reader sees the article as not collected.
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_collect_headtwoiamge)).isChecked());
    }

    @Test
    public void signedInMemberCollectsAndUncollects() {
        signIn("1", "13800000001");
        open("2");
        CheckBox collect = (CheckBox) activity.findViewById(R.id.cb_collect_headtwoiamge);
        // Counts are compared with this starting value, so rows already in the table do not
        // matter.
        int before = collections();

        collect.performClick();
        await("the collection", () -> collections() == before + 1);
        // The toast confirms that the server accepted the collection, not just the local check.
        await("the toast", () -> "收藏成功".equals(latestToast()));
        assertTrue(collect.isChecked());

        collect.performClick();
        // A second tap removes the row again, bringing the count back to its start.
        await("the cancel", () -> collections() == before);
        assertFalse(collect.isChecked());
    }

    @Test
    public void collectingWhenSignedOutOpensLogin() {
        open("2");
        int before = collections();

        activity.findViewById(R.id.cb_collect_headtwoiamge).performClick();

        // Signed out, the tap sends the reader to login instead of calling the server.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The checkbox is left unchecked and no row is written.
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_collect_headtwoiamge)).isChecked());
        assertEquals(before, collections());
    }

    @Test
    public void shareGoesThroughTheSharePopup() {
        open("2");

        activity.findViewById(R.id.iv_gengduo_headtwoiamge).performClick();
        // The "more" popup opens first; its home item leads to the share popup.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.home).performClick();

        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share instanceof SharePopwindow);
        // The more popup is dismissed when the share popup opens.
        assertFalse(more.isShowing());
        share.getContentView().findViewById(R.id.share_popupwindow_weixin).performClick();
        // With no WeChat app in the test environment, the WeChat button only shows this toast.
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingArticleSaysSo() {
        // No article has id "99", so the screen answers with its no-data toast.
        Intent intent = new Intent().putExtra("informationId", "99");
        activity = Robolectric.buildActivity(NewsdetailActivity.class, intent).setup().get();

        await("the toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("没有数据", latestToast());
    }

    @Test
    public void serverErrorSaysSoInsteadOfCrashing() throws Exception {
        // Any request to the article route throws, so the screen must show its network error
        // toast.
        StubServer.Handler article = server.route("info/getInformation.do", request -> {
            throw new IllegalStateException("down");
        });
        try {
            Intent intent = new Intent().putExtra("informationId", "2");
            activity = Robolectric.buildActivity(NewsdetailActivity.class, intent).setup().get();

            await("the toast", () -> ShadowToast.getLatestToast() != null);
            assertEquals("网络异常", latestToast());
        } finally {
            server.route("info/getInformation.do", article);
        }
    }
}
