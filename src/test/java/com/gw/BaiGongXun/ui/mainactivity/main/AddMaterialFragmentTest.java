/*
 * Checks the add-material form hosted as a fragment in a plain FragmentActivity. open signs in the
 * given member, attaches the fragment and fills in name and unit. The tests then commit and check
 * whether a new sheet screen starts and whether the line reached the server's sheetMaterials
 * table.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.server.Reply;
import com.gw.BaiGongXun.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AddMaterialFragmentTest extends ServerTest {

    private FragmentActivity host;
    private AddMaterialFragment fragment;

    private void open(String memberId) {
        // Member ids here are single digits, so 1 becomes 13800000001 and 2 becomes 13800000002.
        signIn(memberId, "1380000000" + memberId);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new AddMaterialFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        // Runs the pending transaction so the fragment's views exist before anything is typed into
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.et_name_addmaterial, "防水卷材");
        type(R.id.et_unit_addmaterial, "平方米");
    }

    @Test
    public void addsTheMaterialToANewSheet() {
        open("1");
        host.findViewById(R.id.tv_commit_addmaterial).performClick();
        await("the sheet opened", () -> shadowOf(host).peekNextStartedActivity() != null);
        String sheet = shadowOf(host).getNextStartedActivity().getStringExtra("inquiryId");
        assertEquals(sheet, server.data().field("sheetMaterials", "material_name", "防水卷材", "inquiry_id"));
    }

    @Test
    public void noMaterialOnceTheInquiriesAreUsedUp() {
        // Member 2 has no inquiries left, so the line is expected never to be stored.
        open("2");
        host.findViewById(R.id.tv_commit_addmaterial).performClick();
        await("the member's inquiries", () -> "你的询价数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.data().field("sheetMaterials", "material_name", "防水卷材", "id"));
    }

    @Test
    public void aRefusedMaterialShowsTheServersMessage() throws Exception {
        // Replaces the add route with a refusal that carries the server's message; the old handler
        // is restored in finally.
        StubServer.Handler add = server.route("material/addInquiryArtificial.do",
                request -> Reply.fail("询价单不存在或已提交"));
        try {
            open("1");
            host.findViewById(R.id.tv_commit_addmaterial).performClick();
            await("the refusal", () -> "询价单不存在或已提交".equals(latestToast()));
            // Lets any posted work finish, so a late start of the sheet screen would still be
            // caught by the assertion.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            server.route("material/addInquiryArtificial.do", add);
        }
    }

    private void type(int id, String text) {
        ((TextView) host.findViewById(id)).setText(text);
    }
}
