/*
 * Tests the collections screen, which lists collected news and three kinds of collected prices
 * under tabs, all fed by the stub server. Member 1 has collections and member 2 has none. Tests
 * wait for texts to appear, cancel entries through the row's slid-out delete button and check the
 * server's collect tables. One test holds a request open until the screen is destroyed, to check
 * that a late answer is dropped.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.server.Reply;
import com.gw.BaiGongXun.server.StubServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyMaterialActivityTest extends ServerTest {

    private myMaterialActivity activity;

    private void open(String memberId, String mobile) {
        signIn(memberId, mobile);
        activity = Robolectric.buildActivity(myMaterialActivity.class).setup().get();
    }

    private void awaitShown(String text) {
        // shown searches the view tree for the text and returns null while the text is absent.
        await(text, () -> shown(activity.getWindow().getDecorView(), text) != null);
    }

    @Test
    public void newsAndEachKindOfPriceCollected() {
        open("1", "13800000001");
        // News is the tab shown first, with no click needed.
        awaitShown("建材市场年末走势分析");
        activity.findViewById(R.id.mrb_shichang).performClick();
        awaitShown("高线");
        activity.findViewById(R.id.mrb_cankao).performClick();
        awaitShown("细木工板");
        activity.findViewById(R.id.mrb_xinxi).performClick();
        awaitShown("普通硅酸盐水泥");
    }

    @Test
    public void theSlidOutButtonCancelsACollection() {
        open("1", "13800000001");
        activity.findViewById(R.id.mrb_shichang).performClick();
        awaitShown("高线");
        View item = shown(activity.getWindow().getDecorView(), "高线");
        // Climbs from the text view to the nearest ancestor that holds a delete button, which is
        // the row.
        while (item.findViewById(R.id.deleteButton) == null) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.deleteButton).performClick();

        await("the emptied list", () -> activity.findViewById(R.id.fragmen_null_collect_ll_null_shoucang).isShown());
        // The cancelled 高线 entry is materialPriceId 2; the other two price collections remain.
        assertNull(server.data().field("priceCollects", "materialPriceId", "2", "id"));
        assertEquals(2, server.data().table("priceCollects").size());
    }

    @Test
    public void nothingCollected() {
        open("2", "13800000002");
        await("the empty page", () -> activity.findViewById(R.id.fragmen_null_collect_ll_null_shoucang).isShown());
        assertTrue(activity.findViewById(R.id.fragmen_null_collect_ll_null_shoucang).isShown());
    }

    /** An answer without data that arrives after the screen is left is dropped. */
    @Test
    public void leavingBeforeTheInformationPricesArrive() throws InterruptedException {
        signIn("1", "13800000001");
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch left = new CountDownLatch(1);
        // Counts down asked, then blocks for up to 5 seconds until the screen is gone, then
        // answers with a failure that carries no data.
        StubServer.Handler prices = server.route("myCollection/getMyCollectionInfoPriceListMap.do", request -> {
            asked.countDown();
            try {
                left.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the interrupted wait cleared.
                Thread.currentThread().interrupt();
            }
            return Reply.fail("查询失败");
        });
        try {
            ActivityController<myMaterialActivity> screen = Robolectric.buildActivity(myMaterialActivity.class).setup();
            screen.get().findViewById(R.id.mrb_xinxi).performClick();
            await("the request", () -> asked.getCount() == 0);
            // Destroys the screen while its answer is still being held back.
            screen.pause().stop().destroy();
            left.countDown();
            // Delivers the late answer to the destroyed screen; the test passes if nothing throws.
            idleMainLooper();
        } finally {
            server.route("myCollection/getMyCollectionInfoPriceListMap.do", prices);
        }
    }

    @Test
    public void cancellingTheLastNewsEmptiesTheList() {
        open("1", "13800000001");
        awaitShown("建材市场年末走势分析");
        View item = shown(activity.getWindow().getDecorView(), "建材市场年末走势分析");
        while (item.findViewById(R.id.deleteButton) == null) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.deleteButton).performClick();

        // The cancelled news must disappear both from the screen and from the server's
        // newsCollects table.
        await("the emptied list", () -> shown(activity.getWindow().getDecorView(), "建材市场年末走势分析") == null);
        assertEquals(0, server.data().table("newsCollects").size());
    }
}
