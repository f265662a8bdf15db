/*
 * Tests the message centre's two lists: system message classes, and a signed-in member's supplier
 * messages. Each fragment is hosted in a bare FragmentActivity, and a row click is followed into
 * ProviderMessageDetailActivity. The activity field points at the screen currently under test, so
 * list() and shadowOf(activity) read from it, and tests reassign it when they move to the detail
 * screen. Further tests cover the signed-out placeholder and a class with no messages.
 */
package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.ui.ProviderMessageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MessageCentreTest extends ServerTest {

    /**
     * The screen that list() searches and whose started intents are read; reassigned when a test
     * moves on.
     */
    private Activity activity;

    private void open(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity = host;
        // commitNow attaches the fragment synchronously, so its views exist as soon as the test
        // looks them up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNowAllowingStateLoss();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id, int rows) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // Counts laid-out child views, not adapter items, so rows must equal what the RecyclerView
        // actually displays.
        await(rows + " rows", () -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void systemMessageClassOpensItsMessages() {
        open(new SystemMessageFragment());

        // Two message classes are shown; row 0 is the one checked and clicked.
        View first = list(R.id.recy_system, 2).getChildAt(0);
        assertEquals("通知消息", text(first, R.id.tv_sys_title));
        assertEquals("2026-11-22", text(first, R.id.tv_sys_time));
        first.findViewById(R.id.rl_sys).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProviderMessageDetailActivity.class.getName(), next.getComponent().getClassName());
        ProviderMessageDetailActivity detail = Robolectric.buildActivity(ProviderMessageDetailActivity.class, next).setup().get();
        // From here list() searches the detail screen.
        activity = detail;
        // The newest message comes first in the detail list.
        View newest = list(R.id.recy_pro_detail, 2).getChildAt(0);
        assertEquals("通知消息", ((TextView) detail.findViewById(R.id.tv_title_headtitle)).getText().toString());
        assertEquals("系统维护", text(newest, R.id.tv_detail_name));
        assertEquals("11月25日凌晨系统维护两小时", text(newest, R.id.tv_detail_message));
    }

    @Test
    public void supplierMessagesOfTheMemberOpenTheSuppliersMessages() {
        // Supplier messages depend on the signed-in member.
        signIn("1", "13800000001");
        open(new ProviderMessageFragment());

        View first = list(R.id.recy_providermessage, 2).getChildAt(0);
        assertEquals("北京建材贸易有限公司", text(first, R.id.tv_provider_title));
        assertEquals("HRB400 螺纹钢现货充足，欢迎询价", text(first, R.id.tv_provider_uesr));
        first.findViewById(R.id.rl_provider).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The supplier's name travels as the detail screen's title.
        assertEquals("北京建材贸易有限公司", next.getStringExtra("title"));
        activity = Robolectric.buildActivity(ProviderMessageDetailActivity.class, next).setup().get();
        assertEquals("螺纹钢现货", text(list(R.id.recy_pro_detail, 1).getChildAt(0), R.id.tv_detail_name));
    }

    @Test
    public void supplierMessagesNeedSignIn() {
        // Without signIn, the fragment shows its empty view and no rows.
        open(new ProviderMessageFragment());

        View empty = activity.findViewById(R.id.fragmen_null_xiaoxi_ll_null_xiaoxi);
        await("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recy_providermessage)).getChildCount());
    }

    @Test
    public void classWithoutMessagesSaysSo() {
        // Class 9 has no messages. The intent names no component because buildActivity supplies
        // the class.
        Intent intent = new Intent().putExtra("id", "9").putExtra("title", "空");
        Robolectric.buildActivity(ProviderMessageDetailActivity.class, intent).setup();

        // Waits for any toast to appear, since the answer comes back asynchronously, and then
        // checks its text.
        await("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
    }
}
