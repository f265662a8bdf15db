/*
 * Drives CasestoreDetailActivity under Robolectric against the ServerTest server for case "1" and
 * checks what each tab shows. Each test opens a fresh activity through open, which stores it in
 * the activity field that text reads, so open must run before text. Answers arrive later, so each
 * check first waits with await on a view condition. The later asserts in showsTheCaseAndItsUnits
 * rely on the title wait having seen the loaded case. One test instead builds its own controller
 * and destroys the activity before any answer is processed.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class CasestoreDetailActivityTest extends ServerTest {

    private CasestoreDetailActivity activity;

    /**
     * Passes the id as the "caseId" extra and runs setup, which takes the activity through create,
     * start and resume before the test touches it.
     */
    private void open(String caseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CasestoreDetailActivity.class)
                .putExtra("caseId", caseId);
        activity = Robolectric.buildActivity(CasestoreDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCaseAndItsUnits() {
        open("1");
        await("the case", () -> "朝阳区高层住宅".equals(text(R.id.tv_title)));
        assertEquals("百工讯案例库", text(R.id.tv_case_source));
        assertEquals("北京建工集团", text(R.id.tv_construction_unit));
        assertEquals("北京监理公司", text(R.id.tv_road_work_unit));
        assertEquals("北京建筑设计院", text(R.id.tv_design_unit));
    }

    @Test
    public void detailTabShowsEachPartOfTheDescription() {
        open("1");
        // The detail tab puts the overview in tv_desc. The trait click then replaces the text of
        // that same TextView, so both waits read one view.
        activity.findViewById(R.id.detail_text_view).performClick();
        await("the overview", () -> "地上28层住宅，建筑面积52000平方米。".equals(text(R.id.tv_desc)));
        activity.findViewById(R.id.tv_case_trait).performClick();
        await("the features", () -> "装配式剪力墙结构。".equals(text(R.id.tv_desc)));
    }

    @Test
    public void targetTabListsTheIndicatorsOfEachKind() {
        open("1");
        activity.findViewById(R.id.target_text_view).performClick();
        RecyclerView indicators = activity.findViewById(R.id.recy_right);
        // The right-hand list first holds this case's two material indicators. The machine tab
        // then refills the same RecyclerView with one item.
        await("the material indicators", () -> indicators.getAdapter().getItemCount() == 2);
        activity.findViewById(R.id.tv_target_jixie).performClick();
        await("the machine indicators", () -> indicators.getAdapter().getItemCount() == 1);
    }

    @Test
    public void materialPriceTabListsThePrices() {
        open("1");
        activity.findViewById(R.id.material_price_text_view).performClick();
        RecyclerView materials = activity.findViewById(R.id.recy_case_material);
        await("the prices", () -> materials.getAdapter().getItemCount() == 2);
    }

    @Test
    public void eachPriceRowOpensItsOwnParameters() {
        open("1");
        activity.findViewById(R.id.material_price_text_view).performClick();
        RecyclerView materials = activity.findViewById(R.id.recy_case_material);
        // Waits for laid-out children, not just adapter items, because payCase needs a view holder
        // at position 0.
        await("the prices", () -> materials.getChildCount() > 0);
        payCase(materials, 0).performClick();
        // Row 1 may be off screen. Scrolling and waiting for its view holder keeps payCase from
        // dereferencing null.
        materials.scrollToPosition(1);
        await("the second row", () -> materials.findViewHolderForAdapterPosition(1) != null);
        payCase(materials, 1).performClick();
        // Row 1's label is checked after its own click, with row 0 already opened, so each row's
        // state must follow only its own clicks.
        assertEquals("向上收缩", payCase(materials, 1).getText().toString());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * wait for the row before calling this.
     */
    private static TextView payCase(RecyclerView materials, int position) {
        return (TextView) materials.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_pay_case);
    }

    @Test
    public void leavingBeforeTheAnswersComeKeepsTheAppRunning() throws InterruptedException {
        ActivityController<CasestoreDetailActivity> controller = build("1");
        controller.get().findViewById(R.id.target_text_view).performClick();
        // The target tab's request is still pending when the activity is paused, stopped and
        // destroyed.
        controller.pause().stop().destroy();
        // Idles the main looper 100 times with 10 ms sleeps, about one second, so late answers
        // reach the destroyed activity. The test passes if none of them throws.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Same intent as open, but returns the controller so the test can drive the lifecycle. It
     * leaves the activity field unset.
     */
    private static ActivityController<CasestoreDetailActivity> build(String caseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CasestoreDetailActivity.class)
                .putExtra("caseId", caseId);
        return Robolectric.buildActivity(CasestoreDetailActivity.class, intent).setup();
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the id is not in the current layout. The await conditions call equals
        // on the expected constant, so a missing view reads as false instead of throwing.
        return view == null ? null : view.getText().toString();
    }
}
