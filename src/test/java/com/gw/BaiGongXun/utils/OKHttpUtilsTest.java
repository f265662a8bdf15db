/*
 * Checks that OKHttpUtils reports a failed post to its listener on the main thread. Each test
 * starts a local HttpServer that answers every path with a JSON body echoing the query string.
 * This test stops the server before posting, so the connection fails. The listener records the
 * outcome and the thread that delivered it. waitForCallback polls for that thread while idling the
 * main looper, which lets callbacks posted there run.
 */
package com.gw.BaiGongXun.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class OKHttpUtilsTest {

    private HttpServer server;
    private String answer;
    private IOException failure;
    private Thread callbackThread;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, read later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body carries errorcode "0000" and the raw query, so a reply shows which
            // parameters reached the server.
            byte[] body = ("{\"errorcode\":\"0000\",\"query\":\"" + exchange.getRequestURI().getQuery() + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Both callbacks set callbackThread, so the wait loop stops on either outcome; answer or
     * failure tells which one came.
     */
    private final OKHttpUtils.OnReusltListener listener = new OKHttpUtils.OnReusltListener() {
        @Override
        public void onFailure(Call call, IOException e) {
            failure = e;
            callbackThread = Thread.currentThread();
        }

        @Override
        public void onSucces(Call call, String response) {
            answer = response;
            callbackThread = Thread.currentThread();
        }
    };

    private void waitForCallback() throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. Idling the main looper runs any
        // callback posted to it. If nothing arrives, the loop just ends and the assertions fail.
        for (int i = 0; i < 500 && callbackThread == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unreachableServerReachesListenerAsFailureOnMainThread() throws Exception {
        // The port is read before stopping, so the URL points at a port where nothing listens any
        // more.
        int port = server.getAddress().getPort();
        server.stop(0);
        OKHttpUtils.newInstance(RuntimeEnvironment.getApplication())
                .postAsnycData(java.util.Collections.singletonMap("memberId", "7"),
                        "http://127.0.0.1:" + port + "/f/x.do", listener);
        waitForCallback();
        assertNotNull(failure);
        // The failure must be delivered on the main looper's thread, not on the thread that made
        // the request.
        assertSame(Looper.getMainLooper().getThread(), callbackThread);
    }
}
