/*
 * Fetches a news detail over HTTP and hands the result to a listener. Each call builds a new
 * Retrofit client with a Gson converter. It creates the request through
 * RetrofitService.getInformation with the caller's map and runs it asynchronously. A successful
 * response delivers the parsed body, while a non-2xx status or a transport error goes to
 * onFailure.
 */
package com.gw.BaiGongXun.ui.newsdetailactivity;

import android.util.Log;

import com.gw.BaiGongXun.bean.NewsDetailBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewsdetailModle implements NewsdetailContract.Modle{
    @Override
    public void getnetWorkDate(Map<String, String> stringMap, final NewsdetailContract.OnLoadingListener onLoadingListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
         // Only the request is built here; nothing is sent until enqueue, which returns at once
         // and reports later through the callback.
         Call<NewsDetailBean>  call =  retrofit.create(RetrofitService.class).getInformation(stringMap);
        Log.i("", "getnetWorkDate: "+call.request().url());
        call.enqueue(new Callback<NewsDetailBean>() {
            @Override
            public void onResponse(Call<NewsDetailBean> call, Response<NewsDetailBean> response) {
                if (response.isSuccessful()) {
                    onLoadingListener.onSuccess(response.body());
                } else {
                    // A non-2xx status, for example 404, becomes onFailure with the message "HTTP
                    // 404" instead of a call to onSuccess.
                    onLoadingListener.onFailure(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<NewsDetailBean> call, Throwable t) {
                onLoadingListener.onFailure((Exception) t);
            }
        });

    }
}
