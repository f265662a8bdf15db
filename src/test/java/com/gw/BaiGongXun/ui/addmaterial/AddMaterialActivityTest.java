/*
 * Drives the add-material screen against the stub server. Setup signs in member 1 and types name,
 * model and quantity but leaves the unit empty, so each test decides whether the form is complete.
 * pick feeds a freshly written PNG back through the picture picker's result. A commit then creates
 * a new draft sheet and line, uploads the picture and opens the sheet screen with the sheet id and
 * the parsed add answer, unless the server fails or the unit is missing.
 */
package com.gw.BaiGongXun.ui.addmaterial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.gw.BaiGongXun.AddMaterialDetailActivity;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.bean.AddInquiryArtificial;
import com.gw.BaiGongXun.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class AddMaterialActivityTest extends ServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AddMaterialActivity activity;

    @Before
    public void open() {
        signIn("1", "13800000001");
        activity = Robolectric.buildActivity(AddMaterialActivity.class).setup().get();
        type(R.id.et_name_addmaterial, "镀锌钢管");
        type(R.id.et_type_addmaterial, "DN50");
        // The unit is left empty on purpose: aMaterialNeedsItsUnit relies on it, and the other
        // tests type it themselves.
        type(R.id.tv_quantity_addmaterial, "300");
    }

    @Test
    public void addsTheMaterialWithItsPictureToANewSheet() throws Exception {
        File picture = pick("pipe.png");
        // Read before the commit so the test can show afterwards that compression worked on a copy
        // and left the picked file untouched.
        byte[] original = Files.readAllBytes(picture.toPath());

        activity.findViewById(R.id.tv_commit_addmaterial).performClick();
        // Peeks rather than takes, so the intent stays queued for the next line to read.
        await("the material list opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddMaterialDetailActivity.class.getName(), next.getComponent().getClassName());
        String sheet = next.getStringExtra("inquiryId");
        // The add answer travels as a Serializable extra, and its data names the new line.
        String line = ((AddInquiryArtificial) next.getSerializableExtra("inquiryArtificialId")).getData()
                .getInquiryArtificialId();
        assertEquals(sheet, server.data().field("sheetMaterials", "id", line, "inquiry_id"));
        // A new sheet stays a draft, inquiryType 1, until it is committed from the sheet screen.
        assertEquals("1", server.data().field("inquirySheets", "id", sheet, "inquiryType"));
        // The uploaded picture is recorded against the new line's id.
        assertEquals(line, server.data().field("images", "member_id", "1", "relation_id"));
        assertTrue(server.data().field("sheetMaterials", "id", line, "image").contains("/userfiles/images/"));
        assertArrayEquals(original, Files.readAllBytes(picture.toPath()));
    }

    /** A picture whose compressed copy can't be written (a folder stands in its place) is left out; the material is added. */
    @Test
    public void aPictureThatCannotBeSavedStillAddsTheMaterial() throws Exception {
        // A directory sitting at the path where the compressed copy would be written makes that
        // write fail.
        File blocked = new File("/sdcard/myImage/blocked.png");
        blocked.mkdirs();
        try {
            pick("blocked.png");
            activity.findViewById(R.id.tv_commit_addmaterial).performClick();
            await("the material list opened", () -> shadowOf(activity).peekNextStartedActivity() != null);
        } finally {
            // Removes the directory even when the test fails, so later runs can write there;
            // delete succeeds because the directory is empty.
            blocked.delete();
        }
    }

    @Test
    public void aFailedSubmitEndsTheLoadingAndSaysSo() {
        // route returns the previous handler so the finally block can put it back; this handler
        // throws to make the request fail.
        StubServer.Handler add = server.route("material/addInquiryArtificialPrice.do", request -> {
            throw new IllegalStateException("down");
        });
        try {
            type(R.id.et_unit_addmaterial, "米");
            activity.findViewById(R.id.tv_commit_addmaterial).performClick();
            await("the failure", () -> "网络异常".equals(latestToast()));
            // The loading dialog must be dismissed on failure as well as on success.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.route("material/addInquiryArtificialPrice.do", add);
        }
    }

    @Test
    public void aMaterialNeedsItsUnit() {
        activity.findViewById(R.id.tv_commit_addmaterial).performClick();
        assertEquals("请输入计量单位", latestToast());
        // Nothing with this name reaches the server when the form is refused on the device.
        assertNull(server.data().field("sheetMaterials", "material_name", "镀锌钢管", "id"));
    }

    /** Picks a new picture of that name in the picker, as a user would. */
    private File pick(String name) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File picture = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 by 30 bitmap written as PNG at quality 100 gives a real, decodable picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The unit is typed here so that a picking test's commit passes the unit check.
        type(R.id.et_unit_addmaterial, "米");
        activity.findViewById(R.id.iv_addpicture_addmaterial).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Drops the picker launch so the commit's start is the only queued activity; without this,
        // peekNextStartedActivity in the tests would see the picker at once.
        shadowOf(activity).clearNextStartedActivities();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        // Returns the picked path as the picker's result, under select_result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));
        // Runs the main-thread work posted by the result before the caller commits.
        shadowOf(Looper.getMainLooper()).idle();
        return picture;
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
