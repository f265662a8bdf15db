/*
 * Follows the app through a Robolectric phone by simulated finger touches and gathers layout
 * faults instead of stopping at the first one. The single test visits screens in order, and at
 * each stop checkWindows takes the last shown window root while check walks its view tree. check
 * adds to the shared faults list any clickable view that is zero-sized, lies outside the window
 * with no scrolling parent, or loses the hit test to an unrelated view. touch asserts at once,
 * because a missed touch would leave the walk on the wrong screen. The faults are compared with an
 * empty string only at the end, so one run reports all of them.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.ui.loginactivity.LoginActivity;
import com.gw.BaiGongXun.ui.newsdetailactivity.NewsdetailActivity;
import com.gw.BaiGongXun.ui.priceactivity.PriceActivity;
import com.gw.BaiGongXun.ui.purchaseactivity.PurchaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A phone of 360×740 dp with real text sizes. The app is followed by touch from the launcher: the update popup,
 * sign-in, the five tabs, the centre menu, a list row, a home entry and the exit dialog. On each screen every
 * control that takes clicks has a size, lies in the window (or in something that scrolls) and gets the touch at its centre.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends ServerTest {

    /**
     * Its shadow grants the permissions and records the popups and activity starts that the
     * helpers read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Filled across every screen of the test and joined with newlines at the end; an empty list
     * joins to "" and passes.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlWithinThreeTouchesOfTheStartIsThereAndTakesItsTouch() {
        // Set before any activity is built, so the data is already in place when the first screen
        // starts.
        server.data().set("members", "id", "1", "integralTotal", "30");
        shadowOf(app).grantPermissions(MainActivity.PERMISSION);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Uses the launcher intent that the package manager returns, the same way a start from the
        // home screen does.
        MainActivity main = open(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ignoreUpdate("signed out");

        touch(main.findViewById(R.id.myrb_mine_main));
        checkWindows("我的, signed out");
        touch(main.findViewById(R.id.tv_login));
        // started asserts that the touch launched LoginActivity and returns that intent, which
        // then opens a real LoginActivity for checking.
        LoginActivity login = open(LoginActivity.class, started(main, LoginActivity.class));
        checkWindows("登录");
        ((TextView) login.findViewById(R.id.et_pwd_login_name)).setText("13800000001");
        ((TextView) login.findViewById(R.id.text_pwd)).setText("123456");
        touch(login.findViewById(R.id.tv_login_btn));
        // The sign-in result is awaited rather than read once, so the start of MainActivity can
        // come after several turns of the looper.
        Intent signedIn = awaitStarted(login, MainActivity.class);

        MainActivity home = open(MainActivity.class, signedIn);
        ignoreUpdate("signed in");
        checkWindows("首页");
        touch(home.findViewById(R.id.myrb_news_main));
        checkWindows("人工询价");
        touch(home.findViewById(R.id.myrb_issue_main));
        checkWindows("产品供应");
        touch(home.findViewById(R.id.iv_centre_main));
        View menu = home.findViewById(R.id.rela_inssueselect_main);
        assertTrue("the centre button opens its menu", menu.isShown());
        // The menu is checked on its own, under the name of the tab it was opened from.
        check("产品供应 menu", menu);
        touch(home.findViewById(R.id.iv_purchase_main));
        started(home, PurchaseActivity.class);
        touch(home.findViewById(R.id.iv_centre_main));

        touch(home.findViewById(R.id.myrb_present_main));
        // The news rows are awaited because they only appear after the tab has loaded them.
        await("news rows", () -> shown(home.getWindow().getDecorView(), "建设工程材料价格信息发布办法") != null);
        checkWindows("资讯");
        touch(shown(home.getWindow().getDecorView(), "建设工程材料价格信息发布办法"));
        open(NewsdetailActivity.class, started(home, NewsdetailActivity.class));
        checkWindows("资讯详情");

        touch(home.findViewById(R.id.myrb_mine_main));
        checkWindows("我的");
        touch(home.findViewById(R.id.myrb_home_main));
        touch(home.findViewById(R.id.tv_markitprice_honme));
        open(PriceActivity.class, started(home, PriceActivity.class));
        checkWindows("市场价");

        // Back goes straight to onKeyDown, and the exit dialog is then read from ShadowDialog's
        // latest dialog.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        assertTrue("back asks before leaving", ShadowDialog.getLatestDialog().isShowing());
        checkWindows("退出");
        // Comparing with "" puts every collected fault, one per line, into the failure message.
        assertEquals("", String.join("\n", faults));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, and settle() then runs its
        // posted work before the caller touches it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private void settle() {
        try {
            idleMainLooper();
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of failing, so the walk continues with whatever
            // work has already run.
            Thread.currentThread().interrupt();
        }
    }

    /** Waits for the update popup, checks it and closes it by its 忽略. */
    private void ignoreUpdate(String who) {
        // The latest popup may be null or already hidden, so both conditions are polled.
        await("update popup " + who, () -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        checkWindows("update popup, " + who);
        touch(popup.getContentView().findViewById(R.id.tv_ignore));
        assertTrue("忽略 closes the update popup", !popup.isShowing());
        // Drops any starts queued so far, so the next started() reads the start caused by the next
        // touch and not one left over from launch.
        shadowOf(app).clearNextStartedActivities();
    }

    private Intent started(Activity from, Class<? extends Activity> type) {
        // Each call removes the oldest queued start, which means the calls must match the order of
        // the touches.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a touch opens " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private Intent awaitStarted(Activity from, Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        // The one-element array carries the polled intent out of the lambda; each poll consumes a
        // start, so starts of other activities are thrown away.
        await(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Touches the centre of the view as a finger does: down and up through its window. */
    private void touch(View view) {
        assertNotNull("the control to touch is there", view);
        int[] at = centre(view);
        View window = view.getRootView();
        // Hit-tests the view's own window. The result may be the view itself, a clickable child
        // inside it, or a clickable ancestor that handles the touch for it.
        View taker = taker(window, at[0], at[1]);
        assertTrue(name(view) + " takes the touch at its centre, not " + (taker == null ? "nothing" : name(taker)),
                taker == view || isInside(taker, view) || isInside(view, taker));
        long now = SystemClock.uptimeMillis();
        // Down and then up at the same point 60 ms later, sent to the root so parents can
        // intercept the events as they would on a device.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, at[0], at[1], 0));
        settle();
    }

    private void checkWindows(String screen) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View top = null;
        // The last shown root in the list wins and is taken to be the window on top.
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown()) {
                top = root;
            }
        }
        check(screen, top);
    }

    /** Each shown control under the view: not 0 px, in its window unless it scrolls, first to get a touch at its centre. */
    private void check(String screen, View view) {
        // Skips GONE and INVISIBLE subtrees entirely, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A list is not judged as a control, but the recursion below still checks its rows.
        if ((view.hasOnClickListeners() || view.isClickable()) && !(view instanceof AbsListView)) {
            String name = screen + ": " + name(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
                // Returning here also skips the children of a zero-sized control.
                return;
            }
            int[] at = centre(view);
            View window = view.getRootView();
            // For example, a centre at x 400 in a window 360 px wide counts as off screen.
            boolean inWindow = at[0] >= 0 && at[1] >= 0 && at[0] < window.getWidth() && at[1] < window.getHeight();
            if (!inWindow && !scrolls(view)) {
                faults.add(name + " is off the screen");
            }
            // A centre outside the window is not hit-tested; setting taker to the view itself
            // records no covering fault.
            View taker = inWindow ? taker(window, at[0], at[1]) : view;
            // Here only the view or one of its descendants counts; a clickable ancestor taking the
            // touch is recorded as covering it.
            if (taker != view && !isInside(taker, view)) {
                faults.add(name + " is covered by " + name(taker));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The centre of the view in its window's coordinates. */
    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Integer division, so a width of 101 gives an offset of 50.
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** The topmost shown view at the point that takes clicks. */
    private static View taker(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open: x equal to left plus width falls outside the view.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth()
                || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because later children draw on top.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = taker(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) {
                    return child;
                }
            }
        }
        // A group is returned only when no child under the point takes clicks.
        return view.hasOnClickListeners() || view.isClickable() ? view : null;
    }

    private static boolean isInside(View view, View ancestor) {
        // Starts from the parent, so a view is not its own ancestor. A null view gives false, and
        // the walk stops at the first parent that is not a View.
        for (Object p = view == null ? null : view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View view) {
        // True if any ancestor can scroll in any direction from its current position at this
        // moment.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1) || ((View) p).canScrollHorizontally(1)
                    || ((View) p).canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // Uses the resource entry name, or the class name when there is no id, and appends the
        // text for TextViews.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }
}
