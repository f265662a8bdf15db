package com.gw.BaiGongXun.ui.materialmessageactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import java.util.List;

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

    /** The inquiry stored for the model typed, read with this class loader's Gson. */
    private static JsonObject submitted() {
        List<?> rows = server.data().table("inquiries");
        for (Object row : rows) {
            JsonObject inquiry = new JsonParser().parse(row.toString()).getAsJsonObject();
            if (inquiry.has("model") && "HRB400 Φ25".equals(inquiry.get("model").getAsString())) {
                return inquiry;
            }
        }
        return null;
    }

    @Test
    public void materialInquiryIsSubmitted() {
        ((EditText) activity.findViewById(R.id.et_name_purchase)).setText("螺纹钢");
        ((EditText) activity.findViewById(R.id.et_type_materialmessage)).setText("HRB400 Φ25");
        ((EditText) activity.findViewById(R.id.tv_quantity_materialmessage)).setText("300");

        activity.findViewById(R.id.tv_commit_materialmessage).performClick();

        await("the inquiry", () -> activity.isFinishing());
        assertEquals("1", submitted().get("memberId").getAsString());
        assertEquals("螺纹钢", submitted().get("name").getAsString());
    }

    @Test
    public void nameIsRequired() {
        ((EditText) activity.findViewById(R.id.et_type_materialmessage)).setText("HRB400 Φ25");

        activity.findViewById(R.id.tv_commit_materialmessage).performClick();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast);
        assertEquals("请输入询价名称", toast.getText().toString());
        assertNull(submitted());
    }
}
