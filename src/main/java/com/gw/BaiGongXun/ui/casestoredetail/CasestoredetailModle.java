/*
 * Fetches four kinds of case data over HTTP with Retrofit and Gson, and hands each result to a
 * listener the caller supplies. Each method builds its own Retrofit client for the same base
 * address, creates the RetrofitService proxy and enqueues the request. The method therefore
 * returns at once, and the listener hears back later. Every callback ends in one listener call: a
 * non-2xx reply becomes onFaile with an exception naming the status code, a transport failure goes
 * to onFaile, and a parsed body goes to onSuccess.
 */
package com.gw.BaiGongXun.ui.casestoredetail;

import android.util.Log;

import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoDetailBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMapBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoMaterialBean;
import com.gw.BaiGongXun.bean.caseinfomap.CaseInfoNormBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CasestoredetailModle implements CasestoreDetailContract.Modle {

    /**
     * Loads the case info map. isfirst plays no part in the request; it is handed back unchanged
     * with the body, so the listener receives the same flag it asked with.
     */
    @Override
    public void getnetWorkDate(Map<String, String> ApiParams, final boolean isfirst,final CasestoreDetailContract.OnLoadingListener loadingListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://oa.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<CaseInfoMapBean> call = retrofitService.getCaseInfoMap(ApiParams);
        call.enqueue(new Callback<CaseInfoMapBean>() {

            @Override
            public void onResponse(Call<CaseInfoMapBean> call, Response<CaseInfoMapBean> response) {
                // isSuccessful is true only for status codes 200 to 299; e.g. a 500 reply reaches
                // onFaile as an exception with message "HTTP 500", and onSuccess is skipped.
                if (!response.isSuccessful()) {
                    loadingListener.onFaile(new Exception("HTTP " + response.code()));
                    return;
                }
                loadingListener.onSuccess(response.body(), isfirst);
            }

            @Override
            public void onFailure(Call<CaseInfoMapBean> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for exceptions thrown while
                // building the request or converting the response, not for HTTP error statuses,
                // which are handled above.
                loadingListener.onFaile((Exception) t);
            }
        });
    }

    /**
     * Follows the same request and callback steps as getnetWorkDate for the norm data, and logs
     * the parameters at error level before the call is queued.
     */
    @Override
    public void getCaseInfoNormMap(Map<String, String> ApiParams, final boolean isfirst, final CasestoreDetailContract.OnCaseInfoNormListener caseInfoNormListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://oa.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<CaseInfoNormBean> call = retrofitService.getCaseInfoNormMap(ApiParams);
        Log.e("getCaseInfoNormMap",""+ApiParams);
        call.enqueue(new Callback<CaseInfoNormBean>() {

            @Override
            public void onResponse(Call<CaseInfoNormBean> call, Response<CaseInfoNormBean> response) {
                if (!response.isSuccessful()) {
                    caseInfoNormListener.onFaile(new Exception("HTTP " + response.code()));
                    return;
                }
                caseInfoNormListener.onSuccess(response.body(), isfirst);
            }

            @Override
            public void onFailure(Call<CaseInfoNormBean> call, Throwable t) {
                caseInfoNormListener.onFaile((Exception) t);
            }
        });
    }

    /**
     * Follows the same steps for the detail data, including logging the parameters and passing
     * isfirst through to onSuccess.
     */
    @Override
    public void getCaseInfoDetailMap(Map<String, String> ApiParams, final boolean isfirst, final CasestoreDetailContract.OnCaseInfoDetailListener caseInfoDetailListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://oa.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<CaseInfoDetailBean> call = retrofitService.getCaseInfoDetailMap(ApiParams);
        Log.e("getCaseInfoNormMap",""+ApiParams);
        call.enqueue(new Callback<CaseInfoDetailBean>() {

            @Override
            public void onResponse(Call<CaseInfoDetailBean> call, Response<CaseInfoDetailBean> response) {
                if (!response.isSuccessful()) {
                    caseInfoDetailListener.onFaile(new Exception("HTTP " + response.code()));
                    return;
                }
                caseInfoDetailListener.onSuccess(response.body(), isfirst);
            }

            @Override
            public void onFailure(Call<CaseInfoDetailBean> call, Throwable t) {
                caseInfoDetailListener.onFaile((Exception) t);
            }
        });
    }

    /**
     * Unlike the other three methods, takes no isfirst flag, so onSuccess receives only the parsed
     * CaseInfoMaterialBean.
     */
    @Override
    public void getCaseInfoMaterialsMap(Map<String, String> ApiParams, final CasestoreDetailContract.OnCaseInfogetMaterialsListener materialsListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://oa.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        Call<CaseInfoMaterialBean> call = retrofitService.getCaseInfoMaterialsMap(ApiParams);
        Log.e("getCaseInfoNormMap",""+ApiParams);
        call.enqueue(new Callback<CaseInfoMaterialBean>() {

            @Override
            public void onResponse(Call<CaseInfoMaterialBean> call, Response<CaseInfoMaterialBean> response) {
                if (!response.isSuccessful()) {
                    materialsListener.onFaile(new Exception("HTTP " + response.code()));
                    return;
                }
                materialsListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CaseInfoMaterialBean> call, Throwable t) {
                materialsListener.onFaile((Exception) t);
            }
        });
    }


}
