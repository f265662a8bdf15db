package com.gw.BaiGongXun.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gw.BaiGongXun.utils.OKHttpUtils;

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
 * 提交数据的网络请求：GET/POST 异步请求，结果回调在主线程，可取消当前请求
 */
public class PostUtils {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Call mCall;

    private PostUtils() {
    }

    public static PostUtils newInstance(Context context) {
        return new PostUtils();
    }

    public void getAsyncData(String url, OKHttpUtils.OnReusltListener listener) {
        Request request = new Request.Builder().url(url).build();
        enqueue(request, listener);
    }

    public void postAsnycData(Map<String, String> params, String url, OKHttpUtils.OnReusltListener listener) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        enqueue(request, listener);
    }

    /**
     * 取消当前请求，被取消的请求不再回调
     */
    public void canclecall() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    private void enqueue(Request request, final OKHttpUtils.OnReusltListener listener) {
        mCall = client.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                mHandler.post(new Runnable() {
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
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    final String body = response.body().string();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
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
        });
    }

    public interface OnReusltListener extends OKHttpUtils.OnReusltListener {
    }
}
