/*
 * Fetches supplier-search data over HTTP for the presenter. Each of the four methods builds its
 * own Retrofit client for one base URL with Gson conversion and creates a RetrofitService proxy.
 * It then enqueues one asynchronous request with the caller's query map and passes the parsed body
 * or the failure to the caller's listener. No state is shared between calls, so each call stands
 * alone and can be made in any order.
 */
package com.gw.BaiGongXun.ui.searchprovider;

import android.util.Log;

import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MaterialMarketPriceList;
import com.gw.BaiGongXun.bean.supplierbrand.SupplierBrandBean;
import com.gw.BaiGongXun.bean.supplierinfolistmap.SupplierInfoListMapBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchProviderModle implements SearchproviderContract.Modle {
    private MaterialMarketPriceList marketPriceList;

    @Override
    public void getnetWorkDate(Map<String, String> stringMap, final boolean isfirst, final SearchproviderContract.OnLoadingListener onLoadingListener) {
        // A fresh client is built on every call, and the base URL ends in a slash, as Retrofit
        // requires when endpoint paths are relative to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://provider.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService getRequest = retrofit.create(RetrofitService.class);
        Call<SupplierInfoListMapBean> call = getRequest.getSupplierInfoListMaps(stringMap);
        // enqueue returns at once and runs the request off the calling thread; on Android,
        // Retrofit delivers onResponse and onFailure on the main thread.
        call.enqueue(new Callback<SupplierInfoListMapBean>() {
            @Override
            public void onResponse(Call<SupplierInfoListMapBean> call, Response<SupplierInfoListMapBean> response) {
                // onResponse also runs for non-2xx HTTP replies, where body() is null, so
                // onSuccess can receive null. isfirst is passed on unchanged.
                onLoadingListener.onSuccess(response.body(),isfirst);
            }

            @Override
            public void onFailure(Call<SupplierInfoListMapBean> call, Throwable t) {
                // onFailure covers failures such as a network error or a body Gson could not
                // convert; the Throwable is cast to Exception to fit the listener's signature.
                onLoadingListener.onFailure((Exception) t);
            }
        });

    }

    @Override
    public void getCategorylist(Map<String, String> urlMap, final SearchproviderContract.OnloadingCategroylist onloadingCategroylist) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://provider.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final RetrofitService getRequest = retrofit.create(RetrofitService.class);
        Call<MaterialCategoryListMap> call = getRequest.getMaterialCategoryListMap(urlMap);
        call.enqueue(new Callback<MaterialCategoryListMap>() {
            @Override
            public void onResponse(Call<MaterialCategoryListMap> call, Response<MaterialCategoryListMap> response) {
                onloadingCategroylist.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<MaterialCategoryListMap> call, Throwable t) {
                onloadingCategroylist.onFailure((Exception) t);
            }
        });

    }

    /**
     * Hits the same category-list endpoint as getCategorylist, but echoes id back in onSuccess so
     * the listener can match the result to the request that asked for it.
     */
    @Override
    public void getSecondCategorylist(Map<String, String> urlMap, final String id, final SearchproviderContract.OnloadingSecondCategroylist onloadingSecondCategroylist) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://provider.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final RetrofitService getRequest = retrofit.create(RetrofitService.class);
        Call<MaterialCategoryListMap> call = getRequest.getMaterialCategoryListMap(urlMap);
        call.enqueue(new Callback<MaterialCategoryListMap>() {
            @Override
            public void onResponse(Call<MaterialCategoryListMap> call, Response<MaterialCategoryListMap> response) {
                // id is the caller's value, captured as final when the request was made, not read
                // from the response.
                onloadingSecondCategroylist.onSuccess(response.body(),id);
            }

            @Override
            public void onFailure(Call<MaterialCategoryListMap> call, Throwable t) {
                onloadingSecondCategroylist.onFailure((Exception) t);
            }
        });

    }

    @Override
    public void getBrandlist(Map<String, String> urlMap, final SearchproviderContract.Onloadingbrandlist onloadingbrandlist) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://provider.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final RetrofitService getRequest = retrofit.create(RetrofitService.class);
        Call<SupplierBrandBean> call = getRequest.getSupplierBrandList(urlMap);
        // Logs the brand query map at error level before the request is queued.
        Log.e("打印品牌urlmap: ", String.valueOf(urlMap));
        call.enqueue(new Callback<SupplierBrandBean>() {
            @Override
            public void onResponse(Call<SupplierBrandBean> call, Response<SupplierBrandBean> response) {
                onloadingbrandlist.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SupplierBrandBean> call, Throwable t) {
                onloadingbrandlist.onFailure((Exception) t);
            }
        });

    }


}
