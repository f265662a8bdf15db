/*
 * Fetches the inquiry list with Retrofit. Each call builds a new client for the backend base URL
 * with a Gson converter and sends the getInquiryListMap request with the given parameters. The
 * result goes to the listener asynchronously, together with the caller's isFirst flag.
 */
package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import android.util.Log;

import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IssueFragModle implements IssueFragContract.Modle {
    @Override
    public void getnetWorkDate(Map<String, String> materialModel, final boolean isfirst, final IssueFragContract.OnLoadingListener onLoadingListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://app-backend.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<InquiryListMapBean> mapCall = retrofitService.getInquiryListMap(materialModel);
        Log.e("打印搜索map: ", String.valueOf(materialModel));
        Log.i("", "getnetWorkDate: " + mapCall.request().url());
        // enqueue sends the request without blocking the caller, and one of the two callbacks runs
        // once it finishes.
        mapCall.enqueue(new Callback<InquiryListMapBean>() {
            @Override
            public void onResponse(Call<InquiryListMapBean> call, Response<InquiryListMapBean> response) {
                // Every HTTP response lands here, error statuses included; for those body() is
                // null, and that null is passed on to the listener.
                onLoadingListener.onSuccess(response.body(),isfirst);
            }

            @Override
            public void onFailure(Call<InquiryListMapBean> call, Throwable t) {
                onLoadingListener.onFailure((Exception) t);
            }

        });
    }
}
