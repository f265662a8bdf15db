/*
 * Posts a form map through Retrofit and returns the parsed SubInquiryPurchase, or the failure, to
 * the contract's loading listener asynchronously.
 */
package com.gw.BaiGongXun.ui.materialmessageactivity;

import com.gw.BaiGongXun.bean.SubInquiryPurchase;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MaterialMessageModle implements MaterialMessageContract.Modle {

    @Override
    public void postSubInquiryMaterial(Map<String, String> map, final MaterialMessageContract.OnLoadingListener onLoadingListener) {
        // A new Retrofit instance is built on each call; RetrofitService paths resolve against
        // this base URL, and Gson parses the JSON reply.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://inquiry.example/baigongxun/f/bgx/").addConverterFactory(GsonConverterFactory.create()).build();
        Call<SubInquiryPurchase> call=retrofit.create(RetrofitService.class).postSubInquiryMaterial(map);
        // enqueue returns immediately; one of the two callbacks runs later.
        call.enqueue(new Callback<SubInquiryPurchase>() {
            @Override
            public void onResponse(Call<SubInquiryPurchase> call, Response<SubInquiryPurchase> response) {
                // Error HTTP statuses also land here, with a null body().
                onLoadingListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SubInquiryPurchase> call, Throwable t) {
                onLoadingListener.onFailure((Exception) t);
            }
        });
    }
}
