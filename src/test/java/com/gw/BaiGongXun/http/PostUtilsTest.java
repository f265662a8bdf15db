package com.gw.BaiGongXun.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gw.BaiGongXun.utils.OKHttpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class PostUtilsTest {

    private String answer;

    @Test
    public void postsTheFormAndHandsTheAnswerToTheMainThread() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("memberId", "7");
            form.put("inquiryName", "钢筋");
            PostUtils.newInstance(RuntimeEnvironment.getApplication()).postAsnycData(form,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/f/bgx/material/subInquiryMaterial.do?",
                    new PostUtils.OnReusltListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            answer = "failure";
                        }

                        @Override
                        public void onSucces(Call call, String response) {
                            answer = Looper.myLooper() == Looper.getMainLooper() ? response : "off main thread";
                        }
                    });
            for (int i = 0; i < 500 && answer == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("memberId=7&inquiryName=%E9%92%A2%E7%AD%8B", answer);
        } finally {
            server.stop(0);
        }
    }
}
