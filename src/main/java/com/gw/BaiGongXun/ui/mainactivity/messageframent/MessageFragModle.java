/*
 * Fetches information lists and information categories from the backend with Retrofit and reports
 * the results through the contract's listener interfaces. Each method builds a Retrofit client
 * with a Gson converter, creates the call from the supplied query map, logs the map and the
 * request URL, and enqueues the call asynchronously. The outcome goes only to the listener passed
 * in, so the caller decides how to show it.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.annotation.SuppressLint;
import android.util.Log;

import com.gw.BaiGongXun.bean.InformationClassListBean;
import com.gw.BaiGongXun.bean.informationlistmap.InformationListMapBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MessageFragModle implements MessageFragContract.Modle {


    @SuppressLint("LongLogTag")
    @Override
    public void getInformationList(Map<String, String> stringMap, final boolean isfirst, final MessageFragContract.OnLoadingInformation onLoadingInformation) {

        // A new client is built on every call; the converter parses the JSON body into
        // InformationListMapBean.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content-service.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<InformationListMapBean> call = retrofit.create(RetrofitService.class)
                .getInformationListMap(stringMap);
        Log.e("getInformationList111111111: ", String.valueOf(stringMap));
        Log.i("", "资讯列表: "+call.request().url());
        call.enqueue(new Callback<InformationListMapBean>() {
            @Override
            public void onResponse(Call<InformationListMapBean> call, Response<InformationListMapBean> response) {
                // Only status 200 counts as success, and isfirst is passed back unchanged so the
                // caller knows whether to replace or append. Any other code becomes an Exception
                // whose message is "HTTP " plus the code, for example "HTTP 500".
                if (response.code() == 200) {
                    onLoadingInformation.onSuccess(response.body(), isfirst);
                } else {
                    onLoadingInformation.onFailure(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<InformationListMapBean> call, Throwable t) {
                // Network and parsing errors arrive here and reach the same listener method as
                // non-200 responses.
                onLoadingInformation.onFailure((Exception) t);
            }
        });
    }

    @SuppressLint("LongLogTag")
    @Override
    public void getInformationClassList(Map<String, String> stringMap, final MessageFragContract.OnLoadingInformationClass onLoadingInformation) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content-service.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<InformationClassListBean> call = retrofit.create(RetrofitService.class)
                .getInfoClassListMap(stringMap);
        Log.i("", "getInformationClassList: "+call.request().url());
        Log.e("获取资讯分类getInformationClassList: ", String.valueOf(stringMap));
        call.enqueue(new Callback<InformationClassListBean>() {
            @Override
            public void onResponse(Call<InformationClassListBean> call, Response<InformationClassListBean> response) {
                // Passes the body on without checking the status code, unlike getInformationList.
                onLoadingInformation.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<InformationClassListBean> call, Throwable t) {
                onLoadingInformation.onFailure((Exception) t);
            }
        });
    }
}
