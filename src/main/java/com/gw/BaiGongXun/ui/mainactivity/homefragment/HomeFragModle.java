/*
 * Fetches three home-screen lists over HTTP with Retrofit and hands each result to a listener
 * supplied by the caller. Each method builds its own Retrofit client against the same base URL
 * with Gson conversion. It turns the query map into a call through RetrofitService and enqueues
 * it, so the request runs asynchronously. HTTP error codes and transport failures go to the
 * listener's onFailure, and successful bodies go to onSuccess. No state is kept between calls.
 */
package com.gw.BaiGongXun.ui.mainactivity.homefragment;

import android.util.Log;

import com.gw.BaiGongXun.bean.informationlistmap.InformationListMapBean;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierInfoListMapBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeFragModle implements HomeFragContract.Modle {
    @Override
    public void getnetWorkDate(Map<String, String> stringMap, final boolean isfirst, final HomeFragContract.OnLoadingListener mOnLoadingListener) {
        // A new client is built on every call. The base URL ends in a slash, which Retrofit
        // requires when resolving relative endpoint paths.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Call<InquiryListMapBean> call = retrofit.create(RetrofitService.class).getInquiryListMap(stringMap);
        // call.request() gives the built URL without sending anything, so it can be logged before
        // the call is enqueued.
        Log.i("", "getnetWorkDate: " + call.request().url());
        Log.i("", "getnetWorkDate:body " + stringMap.toString());
        call.enqueue(new Callback<InquiryListMapBean>() {
            @Override
            public void onResponse(Call<InquiryListMapBean> call, Response<InquiryListMapBean> response) {
                // isSuccessful is false outside 200–299. For example, a 404 becomes
                // Exception("HTTP 404"), and the return keeps onSuccess from also firing for that
                // response.
                if (!response.isSuccessful()) {
                    mOnLoadingListener.onFailure(new Exception("HTTP " + response.code()));
                    return;
                }
                // The body is passed as is. Retrofit gives a null body for a 204 or 205 reply, so
                // the listener can receive null here.
                mOnLoadingListener.onSuccess(response.body(), isfirst);
            }

            @Override
            public void onFailure(Call<InquiryListMapBean> call, Throwable t) {
                mOnLoadingListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getInformationList(Map<String, String> stringMap, final boolean isfirst, final HomeFragContract.OnLoadingInformation onLoadingInformation) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The call is built the same way as the inquiry list but for the information list, and it
        // is not logged.
        Call<InformationListMapBean> call = retrofit.create(RetrofitService.class).getInformationListMap(stringMap);
        call.enqueue(new Callback<InformationListMapBean>() {
            @Override
            public void onResponse(Call<InformationListMapBean> call, Response<InformationListMapBean> response) {
                if (!response.isSuccessful()) {
                    onLoadingInformation.onFailure(new Exception("HTTP " + response.code()));
                    return;
                }
                // isfirst is declared final so the anonymous callback can hand the caller's value
                // back unchanged with the body.
                onLoadingInformation.onSuccess(response.body(), isfirst);
            }

            @Override
            public void onFailure(Call<InformationListMapBean> call, Throwable t) {
                onLoadingInformation.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getSupplierListMap(Map<String, String> stringMap, final HomeFragContract.OnloadingSupplierlist onloadingSupplierlist) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Call<SupplierInfoListMapBean> call = retrofit.create(RetrofitService.class).getSupplierInfoListMaps(stringMap);
        call.enqueue(new Callback<SupplierInfoListMapBean>() {
            @Override
            public void onResponse(Call<SupplierInfoListMapBean> call, Response<SupplierInfoListMapBean> response) {
                if (!response.isSuccessful()) {
                    onloadingSupplierlist.onFailure(new Exception("HTTP " + response.code()));
                    return;
                }
                // Unlike the other two methods, this listener receives only the body, with no
                // isfirst flag.
                onloadingSupplierlist.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SupplierInfoListMapBean> call, Throwable t) {
                onloadingSupplierlist.onFailure((Exception) t);
            }
        });
    }
}
