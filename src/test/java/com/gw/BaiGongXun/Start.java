package com.gw.BaiGongXun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): with the server replacement up, launches the activity that the manifest names for
 * MAIN/LAUNCHER, its permissions granted as a user would, waits for the screen's answers and prints the visible
 * texts of each of its windows. Run by {@code mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class Start extends ServerTest {

    /** The screen counts as settled when its texts have not changed for this long. */
    private static final long SETTLED_MS = 1500;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        PackageInfo info = packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Grants every permission the manifest requests, so the launched activity starts as if the
        // user had already accepted each prompt.
        shadowOf(app).grantPermissions(info.requestedPermissions);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher is found through the manifest's MAIN/LAUNCHER entry, not a fixed class
        // name. If nothing matches, launcher is null.
        ResolveInfo launcher = packages.resolveActivity(launch, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so its windows
        // are attached before any text is read.
        Robolectric.buildActivity(type, launch).setup().get();

        List<String> texts = settledTexts();
        System.out.println("Launcher: " + launcher.activityInfo.name);
        for (String text : texts) {
            System.out.println(text);
        }
    }

    /** Idles the main looper until the visible texts stop changing. */
    private static List<String> settledTexts() throws InterruptedException {
        List<String> last = new ArrayList<>();
        long since = System.currentTimeMillis();
        // After 15 seconds the loop stops even if the texts are still changing, and the last texts
        // seen are printed.
        long deadline = since + 15_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = visibleTexts();
            // Any change restarts the settle clock. An empty screen equals the initial empty list,
            // so it can count as settled after 1.5 s without ever showing text.
            if (!now.equals(last)) {
                last = now;
                since = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - since > SETTLED_MS) {
                break;
            }
            // A real sleep gives other threads time to post to the main looper before the next
            // idle.
            Thread.sleep(50);
        }
        return last;
    }

    /** The texts shown in every window, the window's name first. */
    private static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            texts.add("[" + name + "]");
            collect(windows.getRootView(name), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree. A null root adds nothing after the
        // window's name.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
