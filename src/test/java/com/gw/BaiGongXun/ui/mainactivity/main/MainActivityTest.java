/*
 * Covers MainActivity as the launcher opens it: permissions, tab switching, the centre button's
 * choices, events from other screens, the exit dialog and the version update popup. launch can
 * grant MainActivity.PERMISSION and CALL_PHONE before building the activity. launched also waits
 * for the version popup that the stub server's answer brings and dismisses it before the test goes
 * on. Sessions come from signIn before the launch, and server data is changed with
 * server.data().set before the activity asks for it.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.bean.event.MainEvent;
import com.gw.BaiGongXun.ui.addmaterial.AddMaterialActivity;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.ui.materialmessageactivity.MaterialMessageActivity;
import com.gw.BaiGongXun.ui.purchaseactivity.PurchaseActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ServerTest {

    /**
     * The Robolectric application for the current test, used for granting permissions, for the
     * package manager and for the latest popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the app as the launcher does, the permissions it asks for granted or not. */
    private MainActivity launch(boolean granted) {
        if (granted) {
            // Without these grants MainActivity starts PermissionActivity, which
            // deniedPermissionsCloseTheApp relies on.
            shadowOf(app).grantPermissions(MainActivity.PERMISSION);
            shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        // The package's own launch Intent, so MainActivity gets the same Intent a launcher start
        // would give it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Launches and waits for the version answer (its popup) and the member's 百工豆 to come in. */
    private MainActivity launched() {
        MainActivity activity = launch(true);
        await("version popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        shadowOf(app).getLatestPopupWindow().dismiss();
        return activity;
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper after each tap, so posted UI work such as a tab change runs before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so it is reported as a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherOpensTheHomeTab() {
        MainActivity activity = launch(true);
        await("home banner", () -> activity.findViewById(R.id.banner).isShown());
        assertTrue(((RadioButton) activity.findViewById(R.id.myrb_home_main)).isChecked());
        // With the permissions granted, launching must start no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionsCloseTheApp() {
        MainActivity activity = launch(false);
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), asked.getComponent().getClassName());
        // Feeds PERMISSIONS_DENIED back as PermissionActivity's result, and MainActivity must
        // finish on receiving it.
        shadowOf(activity).receiveResult(asked, PermissionActivity.PERMISSIONS_DENIED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void manualInquiryTabAsksASignedOutUserToLogIn() {
        MainActivity activity = launched();
        click(activity, R.id.myrb_news_main);
        // When signed out, the manual inquiry tab sends the user to LoginActivity.
        assertEquals(LoginActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void productSupplyTabAndTheCentreButtonsChoices() {
        signIn("1", "13800000001");
        MainActivity activity = launched();
        click(activity, R.id.myrb_issue_main);
        assertTrue(activity.findViewById(R.id.tab_issue).isShown());
        View centre = activity.findViewById(R.id.iv_centre_main);
        // The centre button is visible on this tab, and tapping it shows the choice panel
        // rela_inssueselect_main.
        assertEquals(View.VISIBLE, centre.getVisibility());
        click(activity, R.id.iv_centre_main);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rela_inssueselect_main).getVisibility());

        click(activity, R.id.iv_purchase_main);
        assertEquals(PurchaseActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
        click(activity, R.id.iv_materialinquiry_main);
        assertEquals(MaterialMessageActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
        click(activity, R.id.iv_manualinquiry_main);
        // Only the manual inquiry choice needs an await here, because it starts
        // AddMaterialActivity after a server answer.
        await("add material", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AddMaterialActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void homesInquiryEntryAndOtherScreensEventsSwitchTabs() {
        MainActivity activity = launched();
        click(activity, R.id.iv_inquirymessage_home);
        assertTrue(((RadioButton) activity.findViewById(R.id.myrb_issue_main)).isChecked());
        assertTrue(activity.findViewById(R.id.tab_issue).isShown());
        // A MainEvent carrying "checkedmine", posted on the default EventBus, must switch to the
        // 我的 tab. When signed out, that tab shows ll_not_login.
        EventBus.getDefault().post(new MainEvent("checkedmine"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.ll_not_login).isShown());
    }

    @Test
    public void centreManualInquiryStopsWhenTheMembersInquiriesAreUsedUp() {
        // Member 2 has used up their inquiries in the seed data, so manual inquiry must show a
        // toast and start nothing.
        signIn("2", "13800000002");
        MainActivity activity = launched();
        click(activity, R.id.myrb_issue_main);
        click(activity, R.id.iv_centre_main);
        click(activity, R.id.iv_manualinquiry_main);
        await("toast", () -> "你的询价数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void centreChoicesAskASignedOutUserToLogIn() {
        MainActivity activity = launched();
        click(activity, R.id.myrb_issue_main);
        click(activity, R.id.iv_centre_main);
        click(activity, R.id.iv_purchase_main);
        assertEquals(LoginActivity.class, classOf(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void mineTabShowsTheSignedInMember() {
        signIn("1", "13800000001");
        MainActivity activity = launched();
        click(activity, R.id.myrb_mine_main);
        await("member", () -> "张工".equals(((TextView) activity.findViewById(R.id.tv_username_mine)).getText().toString()));
        assertFalse(activity.findViewById(R.id.ll_not_login).isShown());
        // On the 我的 tab the centre button is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_centre_main).getVisibility());
    }

    @Test
    public void confirmingTheExitDialogClosesTheApp() {
        MainActivity activity = launched();
        // The back key opens an AlertDialog, and clicking its positive button must finish the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newerServerVersionOffersAnUpdateThatCanBeIgnored() {
        MainActivity activity = launch(true);
        await("version popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup shows the server's newest version and its notes, and tv_ignore must close it.
        assertEquals("V1.0.2", ((TextView) content.findViewById(R.id.tv_versioncode)).getText().toString());
        assertEquals("信息价按月查询；询价单支持图片", ((TextView) content.findViewById(R.id.tv_content)).getText().toString());
        content.findViewById(R.id.tv_ignore).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void sameVersionOffersNoUpdate() {
        // Setting version 2's version_num to 1.0 means no update is offered. Waiting for the
        // banner to fill gives the launch's requests time to be answered before the test checks
        // that no popup appeared.
        server.data().set("versions", "id", "2", "version_num", "1.0");
        MainActivity activity = launch(true);
        await("home banner", () -> ((ViewGroup) activity.findViewById(R.id.banner)).getChildCount() > 0);
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void updateNowDownloadsThePackageAndOpensItsInstaller() throws Exception {
        // Marks external storage as mounted, so the downloaded package can be written under its
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = launch(true);
        await("version popup", () -> shadowOf(app).getLatestPopupWindow() != null);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_now).performClick();
        await("installer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "wmsp/wmsp.apk");
        // The file at wmsp/wmsp.apk must hold exactly the body the stub server returns, read as
        // UTF-8.
        assertEquals("BaiGongXun 1.0.2", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void manualInquiryExtraOpensTheSheetOnceTheBalanceIsIn() {
        server.data().set("members", "id", "1", "integralTotal", "30");
        signIn("1", "13800000001");
        shadowOf(app).grantPermissions(MainActivity.PERMISSION);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("toRenGongXunJia", 202);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        await("the sheet", () -> activity.findViewById(R.id.xunjia_name_addmaterial) != null);
        assertFalse("您的百工豆不足，暂时无法使用。".equals(ShadowToast.getTextOfLatestToast()));
    }
}
