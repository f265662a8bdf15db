/*
 * Fetches a supplier's detail record and the supplier's material list over HTTP with Retrofit and
 * Gson, and hands each result to a listener the caller supplies. Each method builds its own
 * Retrofit client against the same base URL, creates the RetrofitService proxy and enqueues the
 * call, so results arrive later through the listener rather than as a return value. A 2xx response
 * passes its body to onSuccess, any other status becomes an Exception naming the code, and
 * transport errors go to onFailure. The class keeps no fields, so calls share no state.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.util.Log;

import com.gw.BaiGongXun.bean.supplierdetail.SupplierDetailBean;
import com.gw.BaiGongXun.bean.suppliermateriallistbean.SupplierMaterialListMapBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompanyDetialModle implements CompanydetailContract.Modle {
    @Override
    public void getnetWorkDate(Map<String, String> stringMap, final CompanydetailContract.OnLoadingListener onLoadingListener) {
        // A new client is built on every call; Retrofit requires a base URL ending in a slash so
        // that relative endpoint paths resolve under it.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        RetrofitService retrofitService=retrofit.create(RetrofitService.class);
        // The caller's map is handed unchanged to getSupplierInfo.
        final Call<SupplierDetailBean> supplierInfo = retrofitService.getSupplierInfo(stringMap);
        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread by default.
        supplierInfo.enqueue(new Callback<SupplierDetailBean>() {
            @Override
            public void onResponse(Call<SupplierDetailBean> call, Response<SupplierDetailBean> response) {
                // isSuccessful covers codes 200 to 299; the body can still be null, and the
                // listener then receives null.
                if (response.isSuccessful()) {
                    onLoadingListener.onSuccess(response.body());
                } else {
                    // For example, a 404 reaches the listener as an Exception with the message
                    // "HTTP 404".
                    onLoadingListener.onFailure(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<SupplierDetailBean> call, Throwable t) {
                // Timeouts and connection errors arrive here instead of in onResponse.
                onLoadingListener.onFailure((Exception) t);
            }
        });

    }


    /**
     * isfirst plays no part in the request; it is passed back unchanged to onSuccess with the
     * body, and is not passed on failure.
     */
    @Override
    public void getMateriallist(Map<String, String> stringMap, final boolean isfirst, final CompanydetailContract.OnloadingMateriallist onloadingMateriallist) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        RetrofitService retrofitService=retrofit.create(RetrofitService.class);
        Call<SupplierMaterialListMapBean> supplierMaterialListMap = retrofitService.getSupplierMaterialListMap(stringMap);
        // Logs the request parameters through the map's toString, at error level.
        Log.e("加载供应商详情列表",String.valueOf(stringMap));
        supplierMaterialListMap.enqueue(new Callback<SupplierMaterialListMapBean>() {
            @Override
            public void onResponse(Call<SupplierMaterialListMapBean> call, Response<SupplierMaterialListMapBean> response) {
                if (response.isSuccessful()) {
                    onloadingMateriallist.onSuccess(response.body(),isfirst);
                } else {
                    onloadingMateriallist.onFailure(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<SupplierMaterialListMapBean> call, Throwable t) {
                onloadingMateriallist.onFailure((Exception) t);
            }
        });
    }



}
