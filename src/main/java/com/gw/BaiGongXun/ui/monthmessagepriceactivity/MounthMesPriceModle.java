/*
 * Fetches the monthly information price list with Retrofit and passes the parsed answer, or an
 * error, to the listener given by the caller.
 */
package com.gw.BaiGongXun.ui.monthmessagepriceactivity;

import com.gw.BaiGongXun.bean.infomouthprice.InfoMouthPriceBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** 月度信息价数据 */
public class MounthMesPriceModle implements MonthMesPriceContract.Modle {

    /**
     * Holds the most recent request only; each call replaces it.
     */
    Call<InfoMouthPriceBean> call;

    @Override
    public void getnetWorkDate(Map<String, String> params, final MonthMesPriceContract.OnLoadingListener loadingListener) {
        // A new Retrofit instance is built on every fetch, using Gson to turn the JSON answer into
        // InfoMouthPriceBean.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://price-api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        call = retrofit.create(RetrofitService.class).getInfoPriceListMap(params);
        call.enqueue(new Callback<InfoMouthPriceBean>() {
            @Override
            public void onResponse(Call<InfoMouthPriceBean> call, Response<InfoMouthPriceBean> response) {
                // A reply outside 200–299 is reported as a failure whose message is the status,
                // for example "HTTP 404".
                if (!response.isSuccessful()) {
                    loadingListener.onFailure(new Exception("HTTP " + response.code()));
                    return;
                }
                loadingListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<InfoMouthPriceBean> call, Throwable t) {
                // Transport errors, such as no network or a timeout, land here rather than in
                // onResponse.
                loadingListener.onFailure((Exception) t);
            }
        });
    }
}
