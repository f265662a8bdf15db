package com.gw.BaiGongXun;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gw.BaiGongXun.server.StubServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;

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
        server = StubServer.start();
    }

    @Before
    public void resetServerData() {
        server.data().reset();
    }

    /** Runs what a test left queued (ButterKnife re-enables clicks through a posted runnable). */
    @After
    public void settleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, failing after a timeout. */
    protected static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }
}
