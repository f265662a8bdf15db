package com.gw.BaiGongXun;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gw.BaiGongXun.server.StubServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the tests that run the app against the server replacement: the server starts once per JVM and each
 * test starts from its seed data. Answers come on OkHttp's threads and reach the screen through the main looper.
 */
@RunWith(ServerTestRunner.class)
public abstract class ServerTest {

    private static final long TIMEOUT_MS = 10_000;

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Runs before each class.
        server = StubServer.start();
    }

    @Before
    public void resetServerData() {
        // Every test starts from the seed data, whatever the previous test wrote.
        server.data().reset();
    }

    /** Runs what the test left on the main looper (ButterKnife re-enables clicks there after each one). */
    /** Answers still on their way land in the test that asked for them: the app never cancels its calls. */
    @After
    public void idleMainLooper() throws InterruptedException {
        // 30 rounds of 10 ms gives late answers about 300 ms to land before the next test resets
        // the data.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Idles the main looper until the condition holds, failing after a timeout. */
    protected static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Callbacks run before each check, so the condition sees the results of answers that
            // have arrived.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, which gets a last try when time runs
            // out.
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing.
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** Signs the member in as the login screen leaves it: the `user` preferences the screens read. */
    protected static void signIn(String memberId, String mobile) {
        // commit() writes at once, so a screen created right after reads the member.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("memberId", memberId).putString("phone", mobile).putBoolean("login", true).commit();
    }

    /** The text of the latest toast (MyToast's own view), or null when none was shown. */
    protected static String latestToast() {
        // Returns null when no toast has been shown.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // This assumes MyToast's view. A system-style toast has no R.id.toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString();
    }

    /** The shown text view under the parent that reads the text, or null. */
    protected static View shown(View parent, String text) {
        // isShown also needs every ancestor to be visible. The search is depth first and returns
        // the first match in child order.
        if (parent instanceof TextView && parent.isShown() && text.equals(((TextView) parent).getText().toString())) {
            return parent;
        }
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View found = shown(((ViewGroup) parent).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
