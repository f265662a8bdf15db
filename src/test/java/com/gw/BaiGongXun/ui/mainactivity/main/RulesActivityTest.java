/*
 * Robolectric test that starts the rules screen, checks the header title text, and taps the left
 * header view to confirm the screen finishes.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.gw.BaiGongXun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesActivityTest {

    @Test
    public void showsTheRulesAndGoesBack() {
        // setup() takes the activity through create, start and resume, so its views are inflated
        // before the lookups below.
        RulesActivity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
        assertEquals("详细规则", ((TextView) rules.findViewById(R.id.title)).getText().toString());
        rules.findViewById(R.id.tv_left).performClick();
        assertTrue(rules.isFinishing());
        // ButterKnife enables clicks again on the main looper after each one
        shadowOf(Looper.getMainLooper()).idle();
    }
}
