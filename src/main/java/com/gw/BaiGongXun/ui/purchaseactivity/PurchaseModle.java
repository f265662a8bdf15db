/*
 * Sends the purchase inquiry map through Retrofit and reports the parsed result to a listener.
 * Each call builds a fresh Retrofit client with a Gson converter and creates the RetrofitService
 * proxy. It then enqueues the request asynchronously. The callback forwards either the response
 * body or the failure to the listener.
 */
package com.gw.BaiGongXun.ui.purchaseactivity;

import com.gw.BaiGongXun.bean.SubInquiryPurchase;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PurchaseModle implements PurchaseContract.Modle {
    @Override
    public void postSubInquiryPurchase(Map<String, String> stringMap, final PurchaseContract.OnLoadingListener onLoadingListener) {
//        初始化Retrofit对象。
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://purchase.example/app/f/bgx/")//网络请求基地址
                .addConverterFactory(GsonConverterFactory.create())//数据转化为实体类并回调结果
                .build();
//        动态代理。
        RetrofitService api = retrofit.create(RetrofitService.class);
//        请求对象。
        Call<SubInquiryPurchase> call = api.postSubInquiryPurchase(stringMap);
//      入队。
        call.enqueue(new Callback<SubInquiryPurchase>() {
            @Override
            public void onResponse(Call<SubInquiryPurchase> call, Response<SubInquiryPurchase> response) {
//                请求到数据回调方法。
                onLoadingListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SubInquiryPurchase> call, Throwable t) {
//                请求失败回调方法。
                onLoadingListener.onFailure((Exception) t);
            }
        });

    }

}
