/*
 * Sends a manual-inquiry form, given as a string map, to the inquiry endpoint through Retrofit
 * with Gson parsing, and reports the parsed body or an error to the caller's listener
 * asynchronously. Each call builds its own Retrofit client, starts the request and returns at
 * once; the result arrives later through the listener.
 */
package com.gw.BaiGongXun.ui.addmaterial;

import android.util.Log;

import com.gw.BaiGongXun.bean.AddInquiryArtificial;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddMaterialModle implements AddMaterialContract.Modle{

    @Override
    public void  postSubInquiryPurchase(Map<String, String> stringMap, final AddMaterialContract.OnLoadingListener onLoadingListener) {

        // A new client is built on every call; the base URL ends in a slash, which Retrofit needs
        // so that relative endpoint paths join onto it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //创建网络请求接口
        RetrofitService requestInterface = retrofit.create(RetrofitService.class);
        Call<AddInquiryArtificial> call = requestInterface.addInquiryArtificial(stringMap);
        Log.e("人工询价postSubInquiryPurchase: ", stringMap+"");
        //发起请求并处理响应
        call.enqueue(new Callback<AddInquiryArtificial>() {
            @Override
            public void onResponse(Call<AddInquiryArtificial> call, Response<AddInquiryArtificial> response) {
                // Non-2xx replies still reach onResponse, so they are turned into a failure here,
                // e.g. a 500 reply gives an exception whose message is "HTTP 500".
                if (response.isSuccessful()) {
                    onLoadingListener.onSuccess(response.body());
                } else {
                    onLoadingListener.onFailure(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<AddInquiryArtificial> call, Throwable t) {
                // Transport-level errors, such as no connection or a timeout, arrive here instead
                // of onResponse.
                onLoadingListener.onFailure((Exception) t);
            }
        });

    }


}
