/*
 * Fetches two lists from the server, the user's released inquiries and their answers, and reports
 * each result to a listener the caller passes in. Each method builds a Retrofit client with Gson
 * decoding and passes the caller's map to a RetrofitService method. It then enqueues the call, so
 * the result arrives later on a callback. The first-load flag is never read here; it is handed
 * back unchanged so the listener can tell a first load from a later one. Both HTTP error replies
 * and request failures go to the listener's onFailure.
 */
package com.gw.BaiGongXun.ui.personalCenterActivity.myInquiryFragment;

import com.gw.BaiGongXun.bean.myreleaselistmap.MyReleaseListMapBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyInquiryFragModle implements MyInquiryFragContract.Modle {
    /**
     * Requests the released-inquiry list; on success the listener gets onSuccessMyRelease.
     */
    @Override
    public void getMyReleaseListData(Map<String, String> map, boolean isfirst, MyInquiryFragContract.OnLoadingListener onLoadingMyReleaseListener) {
        // A new Retrofit instance and service proxy are created on every call, so nothing is
        // reused between requests.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://server.example/baigongxun/f/bgx/")
                // 使用Gson做数据的解析或生成
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //通过动态代理生成代理类，通过代理类发送网络请求
        RetrofitService loginHttpService = retrofit.create(RetrofitService.class);
        //2 根据参数类型获取指定Call类型的接口函数对象，这个对象中就含有请求的信息
        Call<MyReleaseListMapBean> call = loginHttpService.getMyReleaseListMap(map);

        //3 执行网络请求并监听回调，注意这里传进去的是一个匿名内部类对象
        call.enqueue(new Callback<MyReleaseListMapBean>() {
            @Override
            public void onResponse(Call<MyReleaseListMapBean> call, Response<MyReleaseListMapBean> response) {
                // Retrofit calls onResponse for any HTTP reply, including error codes, so a 404,
                // for example, becomes an Exception with the message "HTTP 404" and the success
                // call is skipped.
                if (!response.isSuccessful()) {
                    onLoadingMyReleaseListener.onFailure(new Exception("HTTP " + response.code()));
                    return;
                }
                // body() can still be null on a successful reply, and the listener receives it as
                // is.
                onLoadingMyReleaseListener.onSuccessMyRelease(response.body(),isfirst);
            }

            @Override
            public void onFailure(Call<MyReleaseListMapBean> call, Throwable t) {
                // Reached when no HTTP reply was received or the body could not be decoded.
                onLoadingMyReleaseListener.onFailure((Exception) t);
            }
        });

    }

    /**
     * Same flow as the release request, but it calls getMyAnswerListMap and reports through
     * onSuccessMyAnswer, with the same bean type.
     */
    @Override
    public void getMyAnswerListData(Map<String, String> map, boolean isFirst, MyInquiryFragContract.OnLoadingListener onLoadingMyAnswerListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://server.example/baigongxun/f/bgx/")
                // 使用Gson做数据的解析或生成
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //通过动态代理生成代理类，通过代理类发送网络请求
        RetrofitService loginHttpService = retrofit.create(RetrofitService.class);
        //2 根据参数类型获取指定Call类型的接口函数对象，这个对象中就含有请求的信息
        Call<MyReleaseListMapBean> call = loginHttpService.getMyAnswerListMap(map);

        //3 执行网络请求并监听回调，注意这里传进去的是一个匿名内部类对象
        call.enqueue(new Callback<MyReleaseListMapBean>() {


            @Override
            public void onResponse(Call<MyReleaseListMapBean> call, Response<MyReleaseListMapBean> response) {
                if (!response.isSuccessful()) {
                    onLoadingMyAnswerListener.onFailure(new Exception("HTTP " + response.code()));
                    return;
                }
                onLoadingMyAnswerListener.onSuccessMyAnswer(response.body(),isFirst);
            }

            @Override
            public void onFailure(Call<MyReleaseListMapBean> call, Throwable t) {
                onLoadingMyAnswerListener.onFailure((Exception) t);
            }

        });
    }
}
