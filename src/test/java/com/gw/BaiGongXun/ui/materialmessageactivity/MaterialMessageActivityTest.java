package com.gw.BaiGongXun.ui.materialmessageactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MaterialMessageActivityTest extends ServerTest {

    private MaterialMessageActivity activity;

    @Before
    public void signedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putString("memberId", "1").commit();
        activity = Robolectric.buildActivity(MaterialMessageActivity.class).setup().get();
    }

    private static String submitted(String field) {
        return server.data().field("inquiries", "model", "HRB400 Φ25", field);
    }

    @Test
    public void materialInquiryIsSubmitted() {
        ((EditText) activity.findViewById(R.id.et_name_purchase)).setText("螺纹钢");
        ((EditText) activity.findViewById(R.id.et_type_materialmessage)).setText("HRB400 Φ25");
        ((EditText) activity.findViewById(R.id.tv_quantity_materialmessage)).setText("300");

        activity.findViewById(R.id.tv_commit_materialmessage).performClick();

        await("the inquiry", () -> activity.isFinishing());
        assertEquals("1", submitted("memberId"));
        assertEquals("螺纹钢", submitted("name"));
    }

    @Test
    public void nameIsRequired() {
        ((EditText) activity.findViewById(R.id.et_type_materialmessage)).setText("HRB400 Φ25");

        activity.findViewById(R.id.tv_commit_materialmessage).performClick();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast);
        assertEquals("请输入询价名称", toast.getText().toString());
        assertNull(submitted("name"));
    }
}
