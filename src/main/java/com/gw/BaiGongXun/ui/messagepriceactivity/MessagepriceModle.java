/*
 * Fetches the info-price year list and the year-month data from the price service and hands each
 * result to a contract listener. Both requests use the one Retrofit instance built in the field.
 * Each method stores its latest Call so cancleCall can stop it.
 */
package com.gw.BaiGongXun.ui.messagepriceactivity;

import com.gw.BaiGongXun.bean.yearlistbean.YearList;
import com.gw.BaiGongXun.bean.yearmouthlist.YearMounthListMapBean;
import com.gw.BaiGongXun.http.RetrofitService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** 信息价年份、月份数据 */
public class MessagepriceModle implements MessagepriceContract.Modle {

    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://price-api.example/baigongxun/f/bgx/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    /**
     * Only the most recent call of each kind is kept: a second getnetWorkDate overwrites this
     * field, and cancleCall can then stop only the newer request.
     */
    private Call<YearMounthListMapBean> callYearMonth;
    private Call<YearList> callYear;

    @Override
    public void getnetWorkDate(Map<String, String> url, final boolean isFirst, final MessagepriceContract.OnLoadingListener onLoadingListener) {
        callYearMonth = retrofit.create(RetrofitService.class).getInfoPriceYearMonthListMap(url);
        callYearMonth.enqueue(new Callback<YearMounthListMapBean>() {
            @Override
            public void onResponse(Call<YearMounthListMapBean> call, Response<YearMounthListMapBean> response) {
                // The body is passed on unchecked, so on a non-2xx response the listener receives
                // null; isFirst is echoed back unchanged.
                onLoadingListener.onSuccess(response.body(), isFirst);
            }

            @Override
            public void onFailure(Call<YearMounthListMapBean> call, Throwable t) {
                // Network errors and cancellation both arrive here, and there is no cancellation
                // check, so a call stopped by cancleCall also reaches onFailure.
                onLoadingListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getnetyearlistDate(Map<String, String> url, final MessagepriceContract.OnListYearListener onListYearListener) {
        callYear = retrofit.create(RetrofitService.class).getYearsListMap(url);
        callYear.enqueue(new Callback<YearList>() {
            @Override
            public void onResponse(Call<YearList> call, Response<YearList> response) {
                onListYearListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<YearList> call, Throwable t) {
                onListYearListener.onFailure((Exception) t);
            }
        });
    }

    //关闭call链接
    public void cancleCall() {
        // Either field is still null if its request was never started; these checks let cancleCall
        // be called at any time.
        if (callYearMonth != null) {
            callYearMonth.cancel();
        }
        if (callYear != null) {
            callYear.cancel();
        }
    }
}
