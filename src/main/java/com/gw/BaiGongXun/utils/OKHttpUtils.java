/*
 * Sends form-POST and GET requests through one shared OkHttpClient and delivers results on the
 * main thread. Both instance methods funnel into the static enqueue, which wraps the listener in
 * MainThreadCallback. That class turns non-2xx statuses into failures, reads the body on the
 * network thread and posts the outcome through a main-looper Handler, dropping it if the call was
 * cancelled. The class also opens a URL in an external viewer and records an analytics event.
 */
package com.gw.BaiGongXun.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：GET/POST 异步请求，结果回调在主线程
 */
public class OKHttpUtils {

    /**
     * Shared by every instance and static call, so connections and the 10-second connect and
     * 30-second read timeouts apply everywhere.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    private OKHttpUtils() {
    }

    /**
     * The context is not used; each call returns a fresh instance, but all instances share the
     * static client and handler.
     */
    public static OKHttpUtils newInstance(Context context) {
        return new OKHttpUtils();
    }

    /**
     * GET 请求
     */
    public void getAsyncData(String url, OnReusltListener listener) {
        enqueue(new Request.Builder().url(url).build(), listener);
    }

    /**
     * POST 表单请求
     */
    public void postAsnycData(Map<String, String> params, String url, OnReusltListener listener) {
        enqueue(postRequest(params, url), listener);
    }

    /**
     * 表单 POST 请求体
     */
    public static Request postRequest(Map<String, String> params, String url) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value is sent as an empty string, so its key still appears in the form.
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return new Request.Builder().url(url).post(builder.build()).build();
    }

    /**
     * 发出请求，结果回调在主线程；返回的 Call 可取消，被取消的请求不再回调
     */
    public static Call enqueue(Request request, OnReusltListener listener) {
        // Keep the returned Call to cancel it; both the failure path and the posted success
        // runnable check isCanceled before calling the listener.
        Call call = client.newCall(request);
        call.enqueue(new MainThreadCallback(mHandler, listener));
        return call;
    }

    /**
     * 用浏览器打开网页（如用户协议）
     */
    public static void skipPreview(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * 友盟统计一次事件；eventId 里已带着所选的值（label）
     */
    public static void sendUmengCount(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId);
    }

    public interface OnReusltListener {
        void onFailure(Call call, IOException e);

        void onSucces(Call call, String response);
    }

    /**
     * 把 okhttp 的回调转到主线程；HTTP 状态不是 2xx 时按失败处理
     */
    static class MainThreadCallback implements Callback {
        private final Handler handler;
        private final OnReusltListener listener;

        MainThreadCallback(Handler handler, OnReusltListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void onFailure(final Call call, final IOException e) {
            // Cancellation also arrives as onFailure, so it is filtered here instead of being
            // reported as an error.
            if (call.isCanceled()) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(call, e);
                }
            });
        }

        @Override
        public void onResponse(final Call call, Response response) {
            try {
                if (!response.isSuccessful()) {
                    // For example, a 404 becomes an IOException with message "HTTP 404" and
                    // follows the normal failure path, including the cancel check.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The body is read here, on the network thread, because the finally block closes
                // the response before the posted runnable runs.
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the main thread, since the call can be cancelled
                        // between posting and running.
                        if (!call.isCanceled()) {
                            listener.onSucces(call, body);
                        }
                    }
                });
            } catch (IOException e) {
                onFailure(call, e);
            } finally {
                response.close();
            }
        }
    }
}
