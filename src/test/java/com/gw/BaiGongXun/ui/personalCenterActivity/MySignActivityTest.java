/*
 * Checks daily sign-in for member 1. It covers the day counts shown before and after signing, the
 * beans added to the member's integralTotal in the server data, and the cap on beans for a long
 * run of days.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MySignActivityTest extends ServerTest {

    private static String text(mySignActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the balance from the server data rather than from the screen, so the award is checked
     * where it is stored.
     */
    private static String beans() {
        return server.data().field("members", "id", "1", "integralTotal");
    }

    @Test
    public void signingTodayCountsTheDayAndEarnsBeans() {
        signIn("1", "13800000001");
        mySignActivity sign = Robolectric.buildActivity(mySignActivity.class).setup().get();
        await("the sign-in state", () -> text(sign, R.id.total_signin_days).equals("0 天"));

        sign.findViewById(R.id.signNow).performClick();
        await("signed", () -> text(sign, R.id.signNow).equals("已签到"));
        assertEquals("1 天", text(sign, R.id.total_signin_days));
        assertEquals("1 天", text(sign, R.id.continuous_signin_days));
        assertEquals("1", text(sign, R.id.text_sign_total));
        assertEquals("1", beans());
        // The popup shown after signing repeats the beans earned, here 1 for a first day.
        TextView earned = ShadowDialog.getLatestDialog().findViewById(R.id.already_text_dou);
        assertEquals("1", earned.getText().toString());
    }

    @Test
    public void aLongRunEarnsAtMostFiveBeansADay() {
        // Inserts six sign-ins, from yesterday back to six days ago, giving a run of 6. Signing
        // today makes the run 7, yet the balance must read 5, so a long run earns no more than
        // five beans a day.
        for (int day = 1; day <= 6; day++) {
            server.data().insert("signIns", Map.of("memberId", "1", "date", LocalDate.now().minusDays(day).toString()));
        }
        signIn("1", "13800000001");
        mySignActivity sign = Robolectric.buildActivity(mySignActivity.class).setup().get();
        await("the run so far", () -> text(sign, R.id.continuous_signin_days).equals("6 天"));

        sign.findViewById(R.id.signNow).performClick();
        await("signed", () -> text(sign, R.id.continuous_signin_days).equals("7 天"));
        assertEquals("5", beans());
    }
}
