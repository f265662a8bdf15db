/*
 * Fetches inquiry material and inquiry purchase details over HTTP with Retrofit and Gson, and
 * hands each result to a listener from DetailContract. Each call builds a fresh Retrofit instance
 * against the same base URL and enqueues the request asynchronously, so the method returns at
 * once. The listener is invoked later from Retrofit's callback. No state is kept between calls.
 */
package com.gw.BaiGongXun.ui.detailactivity;

import android.util.Log;

import com.gw.BaiGongXun.bean.detailinquirymeaterial.DetailInquiryMeaterailBean;
import com.gw.BaiGongXun.bean.detailinquirypurchase.DetailInquiryPurchaseBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*****************负责具体的数据***************/
public class DetailModle implements DetailContract.Modle{
    @Override
    public void getnetgetmaterailWorkDate(Map<String, String> infomap, boolean isMore, DetailContract.OnLoadingmaderialListener onLoadingmaderialListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://detail-service.example/baigongxun/f/bgx/")//基本地址，必须以/结尾
                //添加Gson转换器,将Json串解析为实体对象
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // infomap becomes the request parameters for getInquiryMaterialMap; enqueue below runs the
        // call without blocking the caller.
        Call<DetailInquiryMeaterailBean> call = retrofit.create(RetrofitService.class).getInquiryMaterialMap(infomap);
        call.enqueue(new Callback<DetailInquiryMeaterailBean>() {
            @Override
            public void onResponse(Call<DetailInquiryMeaterailBean> call, Response<DetailInquiryMeaterailBean> response) {
                // Retrofit calls onResponse for every HTTP response, including error statuses, so
                // the body passed on may be null; the null check below only guards the log line.
                onLoadingmaderialListener.onSuccess(response.body(),isMore);
                if (response.body() != null) {
                    Log.i("详情", "onResponse: "+response.body().getData().toString());
                }
            }

            @Override
            public void onFailure(Call<DetailInquiryMeaterailBean> call, Throwable t) {
                // Network or Gson conversion failures arrive here as a Throwable and are cast to
                // Exception before reaching the listener.
                onLoadingmaderialListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getnetgetpurchaseWorkDate(Map<String, String> infomap, boolean isMore, DetailContract.OnLoadingpurchaseListener onLoadingpurchaseListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://detail-service.example/baigongxun/f/bgx/")//基本地址，必须以/结尾
                //添加Gson转换器,将Json串解析为实体对象
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<DetailInquiryPurchaseBean> call = retrofit.create(RetrofitService.class).getInquiryPurchaseMap(infomap);
        call.enqueue(new Callback<DetailInquiryPurchaseBean>() {
            @Override
            public void onResponse(Call<DetailInquiryPurchaseBean> call, Response<DetailInquiryPurchaseBean> response) {
                // The body is forwarded without logging and may be null for a non-success status,
                // as on the material path.
                onLoadingpurchaseListener.onSuccess(response.body(),isMore);
            }

            @Override
            public void onFailure(Call<DetailInquiryPurchaseBean> call, Throwable t) {
                // Failures are passed on the same way as in the material fetch.
                onLoadingpurchaseListener.onFailure((Exception) t);
            }
        });

    }
}
