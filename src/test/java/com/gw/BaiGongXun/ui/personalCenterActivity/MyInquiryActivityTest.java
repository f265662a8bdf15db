/*
 * Exercises the inquiry screens as signed-in member 1. It covers the list screen's published and
 * answered tabs, and a published inquiry's detail built only from intent extras. Two lifecycle
 * cases are also covered: destroying the screen while its lists are still loading, and recreating
 * it after the first page showed. Rows are found by their visible text through the inherited shown
 * helper and are awaited, since the lists fill in after the server answers arrive.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.detailactivity.DetailActivity;
import com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment.mypublishdetailactivity.MyPublishDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MyInquiryActivityTest extends ServerTest {

    @Before
    public void signInMember() {
        signIn("1", "13800000001");
    }

    @Test
    public void publishedAndAnsweredInquiries() {
        myInquiryActivity activity = Robolectric.buildActivity(myInquiryActivity.class).setup().get();
        // The row is looked up again after the wait, because the awaited lambda only yields a
        // condition.
        await("the published inquiry", () -> shown(activity.getWindow().getDecorView(), "螺纹钢 HRB400 Φ20") != null);
        View item = shown(activity.getWindow().getDecorView(), "螺纹钢 HRB400 Φ20");
        // shown returns the text view itself. Climbing parents until one has a click listener
        // reaches the row that opens the detail, and that row must start DetailActivity with
        // inquiryId 1.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("inquiryId"));

        // Switching to the answered tab must load and show the answered inquiry's text.
        activity.findViewById(R.id.rb_my_answer).performClick();
        await("the answered inquiry", () -> shown(activity.getWindow().getDecorView(), "细木工板 18mm") != null);
    }

    @Test
    public void aPublishedInquiryWithItsAnswers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPublishDetailActivity.class)
                .putExtra("type", "2").putExtra("memberId", "1").putExtra("inquiryPurchaseId", "1");
        // The detail screen gets only these three extras. The answer-count header is awaited as
        // the sign that the server's answer was applied, and then the title is checked.
        MyPublishDetailActivity detail = Robolectric.buildActivity(MyPublishDetailActivity.class, intent).setup().get();
        TextView answers = (TextView) detail.findViewById(R.id.tv_purchasetime_detail);
        await("the inquiry", () -> answers.getText().toString().equals("全部回答(1)"));
        assertEquals("螺纹钢", ((TextView) detail.findViewById(R.id.tv_title_detail)).getText().toString());
    }

    @Test
    public void leavingBeforeTheListsArrive() throws InterruptedException {
        ActivityController<myInquiryActivity> screen = Robolectric.buildActivity(myInquiryActivity.class).setup();
        // Switching tabs starts another request, and then the screen is torn down at once. Idling
        // the main looper afterwards delivers any late answers to the destroyed screen, and the
        // test passes as long as nothing throws.
        screen.get().findViewById(R.id.rb_my_answer).performClick();
        screen.pause().stop().destroy();
        idleMainLooper();
    }

    @Test
    public void aTurnedScreenShowsOnePage() {
        ActivityController<myInquiryActivity> screen = Robolectric.buildActivity(myInquiryActivity.class).setup();
        await("the published inquiry", () -> shown(screen.get().getWindow().getDecorView(), "螺纹钢 HRB400 Φ20") != null);
        // recreate rebuilds the activity as a configuration change would. The new instance's page
        // container must then hold exactly one child.
        screen.recreate();
        ViewGroup pages = (ViewGroup) screen.get().findViewById(R.id.fl_myinquiry);
        assertEquals(1, pages.getChildCount());
    }
}
