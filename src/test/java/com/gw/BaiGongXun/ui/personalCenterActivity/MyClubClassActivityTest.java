/*
 * Checks that the club screen shows the score extra it is started with, "0", in its balance view,
 * and that tapping the sign board starts the sign-in screen.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyClubClassActivityTest extends ServerTest {

    @Test
    public void theBalanceIsShownAndTheBoardLeadsToSigningIn() {
        Intent intent = new Intent().putExtra("score", "0");
        myClubClassActivity club = Robolectric.buildActivity(myClubClassActivity.class, intent).setup().get();
        assertEquals("0", ((TextView) club.findViewById(R.id.tv_soure)).getText().toString());

        // Only the class of the next started intent is checked, not its extras.
        club.findViewById(R.id.act_myclubclass_ll_sign_board).performClick();
        assertEquals(mySignActivity.class.getName(),
                shadowOf(club).getNextStartedActivity().getComponent().getClassName());
    }
}
