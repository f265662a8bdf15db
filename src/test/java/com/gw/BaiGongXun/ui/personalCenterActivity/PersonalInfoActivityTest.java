/*
 * Drives the personal-info screen of signed-in member 1 and the single-field editor it starts. A
 * shared setup opens the screen and waits for the member's nickname. openEditor clicks a row and
 * builds the editor from the intent that row started. Tests save a contact number and see it after
 * a resume, reject a malformed number before it reaches the server, save a sex picked from a
 * dialog, and upload a picked avatar. Each change is checked on screen and in the server's data.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class PersonalInfoActivityTest extends ServerTest {

    /**
     * Holds the avatar file; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so a test can pause and resume the same screen instance.
     */
    private ActivityController<personalInfoActivity> controller;
    private personalInfoActivity info;

    @Before
    public void openInfo() {
        signIn("1", "13800000001");
        controller = Robolectric.buildActivity(personalInfoActivity.class).setup();
        info = controller.get();
        // Every test starts from the loaded profile. The nickname showing proves the first server
        // answer has been applied.
        await("the member", () -> text(R.id.nick_name_text).equals("张工"));
    }

    private String text(int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    private ChangeInfoActivity openEditor(int row) {
        info.findViewById(row).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        // The editor is built from the exact intent the row started, so it receives the extras the
        // info screen sends.
        return Robolectric.buildActivity(ChangeInfoActivity.class, edit).setup().get();
    }

    @Test
    public void aFieldSavedInTheEditorIsShownAgain() {
        ChangeInfoActivity change = openEditor(R.id.ll_lianxiren_phone);
        assertEquals("联系电话", ((TextView) change.findViewById(R.id.title)).getText().toString());
        ((EditText) change.findViewById(R.id.et_info)).setText("13912345678");
        change.findViewById(R.id.right).performClick();
        // The editor finishing marks the end of the save. It is awaited rather than checked at
        // once because the save completes asynchronously.
        await("saved", change::isFinishing);

        // Pause and resume give the info screen a resume before the new number is expected on it.
        controller.pause().resume();
        await("shown again", () -> text(R.id.contect_phone_text).equals("13912345678"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongContactNumberIsNotSent() {
        ChangeInfoActivity change = openEditor(R.id.ll_lianxiren_phone);
        ((EditText) change.findViewById(R.id.et_info)).setText("12345");
        change.findViewById(R.id.right).performClick();

        // Five digits are rejected locally: a toast explains, the editor stays open, and the
        // server's linkmanMobile stays null.
        assertEquals("请输入正确的联系号码", latestToast());
        assertFalse(change.isFinishing());
        assertEquals(null, server.data().field("members", "id", "1", "linkmanMobile"));
    }

    @Test
    public void theSexChosenFromTheListIsSavedAtOnce() {
        info.findViewById(R.id.sex_layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second choice in the dialog's list. It must show at once on the screen and
        // store gender "2" on the server, with no separate save step.
        shadowOf(dialog).clickOnItem(1);

        await("shown again", () -> text(R.id.sex_text).equals("女"));
        assertEquals("2", server.data().field("members", "id", "1", "gender"));
    }

    @Test
    public void aPickedAvatarIsUploadedSavedAndShown() throws Exception {
        // A real 40 by 40 PNG is written, so the picked path points to decodable image data.
        File picture = folder.newFile("face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        info.findViewById(R.id.circleImageView).performClick();
        // Tapping the avatar starts a picker for a result. The test answers it as the picker
        // would, with the file's path in the select_result list.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", picked));

        // The member's image field is awaited until it holds an uploaded path. The images row for
        // member 1 then gives the stored url, which that field must contain.
        await("saved", () -> server.data().field("members", "id", "1", "image").contains("/userfiles/images/"));
        String image = server.data().field("images", "member_id", "1", "url");
        assertTrue(server.data().field("members", "id", "1", "image").contains(image));
        // The avatar view's tag is read by reflection for its model field, which must equal the
        // stored url, so the view was loaded from the uploaded image.
        await("shown", () -> info.findViewById(R.id.circleImageView).getTag() != null
                && image.equals(ReflectionHelpers.getField(info.findViewById(R.id.circleImageView).getTag(), "model")));
    }
}
