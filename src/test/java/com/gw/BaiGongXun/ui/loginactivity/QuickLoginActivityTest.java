package com.gw.BaiGongXun.ui.loginactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.mainactivity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QuickLoginActivityTest extends ServerTest {

    @Test
    public void smsCodeSignsInAndOpensTheMainScreen() {
        QuickLoginActivity activity = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_regist)).setText("13800000001");
        activity.findViewById(R.id.tv_getverification_rejecst).performClick();
        await("SMS code", () -> server.data().field("codes", "mobile", "13800000001", "code") != null);
        ((EditText) activity.findViewById(R.id.et_verification_rejest))
                .setText(server.data().field("codes", "mobile", "13800000001", "code"));
        activity.findViewById(R.id.tv_rejistnow_rejist).performClick();
        await("main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences user = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        assertTrue(user.getBoolean("login", false));
        assertEquals("1", user.getString("memberId", ""));
    }
}
