/*
 * Tests the manual inquiry screen for signed-in member 1. The activity shows total, distributed
 * and remaining counts both in its own layout and in the header of the tabbed fragment inside
 * R.id.container, and that fragment lists sheets waiting for distribution or already done. page
 * returns the fragment's root view and text reads a TextView under a given parent, so ids repeated
 * in both places are read from the intended one.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gw.BaiGongXun.InquiryDetailsActivity;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ManualInquiryActivityTest extends ServerTest {

    private manualInquiryActivity activity;

    @Before
    public void signInMember() {
        signIn("1", "13800000001");
    }

    /** The tabbed fragment's view (its header repeats ids of the activity's own). */
    private View page() {
        // Null until the fragment is attached, which is why the waits below check it first.
        return ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void countsAndSheetsWaitingForDistribution() {
        // Sheet 2 gets inquiryType 2 before the screen opens; the test then expects exactly one
        // sheet in the waiting list.
        server.data().set("inquirySheets", "id", "2", "inquiryType", "2");
        activity = Robolectric.buildActivity(manualInquiryActivity.class).setup().get();
        // The total of 7 splits into 2 distributed and 5 remaining.
        await("the counts", () -> page() != null && text(page(), R.id.total_text).equals("7"));
        assertEquals("2", text(page(), R.id.already_text));
        assertEquals("5", text(page(), R.id.last_text));

        await("the sheet", () -> {
            RecyclerView list = (RecyclerView) page().findViewById(R.id.recy_empt_refrecys);
            return list != null && list.getChildCount() == 1;
        });
        View item = ((RecyclerView) page().findViewById(R.id.recy_empt_refrecys)).getChildAt(0);
        assertEquals("滨江中心装修询价", text(item, R.id.material_text));
        assertEquals("2", text(item, R.id.material_number_text));
    }

    @Test
    public void nothingToDistributeAndADoneSheetOpensItsQuotes() throws InterruptedException {
        activity = Robolectric.buildActivity(manualInquiryActivity.class).setup().get();
        await("the empty page", () -> {
            ViewGroup frame = page() == null ? null : (ViewGroup) page().findViewById(R.id.fl_rengong);
            // The empty page is a child of the frame that holds no list, as opposed to the sheet
            // list that shows when there is something to distribute.
            return frame != null && frame.getChildCount() > 0 && frame.findViewById(R.id.recy_empt_refrecys) == null;
        });

        // The page loads twice (execute and onResume); each empty answer puts the empty page in the frame, so a
        // tap before the second answer lands would see the done page replaced by it.
        idleMainLooper();
        // Switches the fragment to its done sheets, which load into a list with a different id.
        page().findViewById(R.id.rb_done).performClick();
        await("the done sheet", () -> {
            RecyclerView list = (RecyclerView) page().findViewById(R.id.recy_empt_refrecy);
            return list != null && list.getChildCount() == 1;
        });
        View item = ((RecyclerView) page().findViewById(R.id.recy_empt_refrecy)).getChildAt(0);
        assertEquals("阳光花园二期材料询价", text(item, R.id.material_text));
        // Tapping the row's delete_layout opens the quotes of done sheet 1.
        item.findViewById(R.id.delete_layout).performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquiryDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("inquiryId"));
    }

    @Test
    public void theScreensOwnCounts() {
        activity = Robolectric.buildActivity(manualInquiryActivity.class).setup().get();
        // Reads from the window's whole view tree, while page() looks only inside the fragment.
        View screen = activity.getWindow().getDecorView();
        await("the counts", () -> text(screen, R.id.total_text).equals("7"));
        assertEquals("2", text(screen, R.id.already_text));
        assertEquals("5", text(screen, R.id.last_text));
    }
}
