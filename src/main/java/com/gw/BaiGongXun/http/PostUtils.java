/*
 * Starts asynchronous GET or form POST requests through OKHttpUtils and keeps the latest Call so
 * it can be cancelled.
 */
package com.gw.BaiGongXun.http;

import android.content.Context;

import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 提交数据的网络请求：GET/POST 异步请求，结果回调在主线程，可取消当前请求
 */
public class PostUtils {

    private Call mCall;

    private PostUtils() {
    }

    /**
     * The context is not used; every call returns a fresh instance holding no call.
     */
    public static PostUtils newInstance(Context context) {
        return new PostUtils();
    }

    public void getAsyncData(String url, OKHttpUtils.OnReusltListener listener) {
        // Each request replaces mCall, so canclecall can reach only the last request started from
        // this instance.
        mCall = OKHttpUtils.enqueue(new Request.Builder().url(url).build(), listener);
    }

    public void postAsnycData(Map<String, String> params, String url, OKHttpUtils.OnReusltListener listener) {
        mCall = OKHttpUtils.enqueue(OKHttpUtils.postRequest(params, url), listener);
    }

    /**
     * 取消当前请求，被取消的请求不再回调
     */
    public void canclecall() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    public interface OnReusltListener extends OKHttpUtils.OnReusltListener {
    }
}
