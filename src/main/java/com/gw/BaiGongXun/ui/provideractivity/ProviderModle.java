/*
 * Loads the material category list and the category-filtered supplier list from the provider
 * service, reporting each through its own contract listener. Each method builds a fresh
 * RetrofitService via getRequest, enqueues the call and remembers it in a field. cancleCall can
 * then stop whichever request of each kind was started last, and failures caused by that
 * cancellation are not reported.
 */
package com.gw.BaiGongXun.ui.provideractivity;

import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.supplierlistmapswithcategorybean.SupplierListMapsWithCategoryBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** 材料分类及供应商列表数据 */
public class ProviderModle implements ProviderContract.Modle {
    private Call<MaterialCategoryListMap> categoryCall;
    private Call<SupplierListMapsWithCategoryBean> supplierCall;

    /**
     * Builds a new Retrofit instance on every call; both request methods get the same base URL and
     * Gson conversion.
     */
    private RetrofitService getRequest() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://provider.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RetrofitService.class);
    }

    @Override
    public void getnetWorkDate(Map<String, String> map, final boolean isfirst, final ProviderContract.OnLoadingListener onLoadingListener) {
        supplierCall = getRequest().getSupplierListMapsWithCategory(map);
        supplierCall.enqueue(new Callback<SupplierListMapsWithCategoryBean>() {
            @Override
            public void onResponse(Call<SupplierListMapsWithCategoryBean> call, Response<SupplierListMapsWithCategoryBean> response) {
                // The body goes through unchecked, so a non-2xx response reaches onSuccess as
                // null; isfirst is passed back as given.
                onLoadingListener.onSuccess(response.body(), isfirst);
            }

            @Override
            public void onFailure(Call<SupplierListMapsWithCategoryBean> call, Throwable t) {
                // Cancelling through cancleCall makes Retrofit deliver onFailure, and this check
                // keeps that from reaching the listener as an error.
                if (!call.isCanceled()) {
                    onLoadingListener.onFailure((Exception) t);
                }
            }
        });
    }

    @Override
    public void getCategorylist(Map<String, String> classId, final boolean isfrist, final ProviderContract.OnloadingCategroylist onloadingCategroylist) {
        categoryCall = getRequest().getMaterialCategoryListMap(classId);
        categoryCall.enqueue(new Callback<MaterialCategoryListMap>() {
            @Override
            public void onResponse(Call<MaterialCategoryListMap> call, Response<MaterialCategoryListMap> response) {
                // Same rule as the supplier request: a null body from a non-2xx response is
                // forwarded to onSuccess.
                onloadingCategroylist.onSuccess(response.body(), isfrist);
            }

            @Override
            public void onFailure(Call<MaterialCategoryListMap> call, Throwable t) {
                if (!call.isCanceled()) {
                    onloadingCategroylist.onFailure((Exception) t);
                }
            }
        });
    }

    /**
     * Only the latest call of each kind is cancelled, since each new request overwrites its field;
     * a null field means that request was never started.
     */
    public void cancleCall() {
        if (categoryCall != null) {
            categoryCall.cancel();
        }
        if (supplierCall != null) {
            supplierCall.cancel();
        }
    }
}
