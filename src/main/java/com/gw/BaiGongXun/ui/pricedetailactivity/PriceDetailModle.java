/*
 * Sends the price detail screen's three HTTP requests through Retrofit, which parses the JSON with
 * Gson. Each instance builds one OkHttpClient with a 15 s connect timeout, 20 s read and write
 * timeouts, and a logging interceptor. Each get method builds a Call from RetrofitService, stores
 * it in a field and enqueues it, and the callback passes the body or the failure to the contract
 * listener. canclecall cancels whichever stored calls exist. Only the latest call of each kind is
 * stored, so a repeated request replaces the field, and an earlier call of that kind can no longer
 * be cancelled.
 */
package com.gw.BaiGongXun.ui.pricedetailactivity;

import android.os.Environment;
import android.util.Log;

import com.gw.BaiGongXun.bean.InforpriceMapBean;
import com.gw.BaiGongXun.bean.MaterialMaxMinBean;
import com.gw.BaiGongXun.bean.marketpridetail.MarketPriceDetail;
import com.gw.BaiGongXun.http.RetrofitService;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PriceDetailModle implements PriceDetailContract.Modle{

    Retrofit retrofit;
    OkHttpClient.Builder client;
    /**
     * This path is computed once, when the class loads, from the external storage directory.
     */
    private static String cacheDirectory = Environment.getExternalStorageDirectory()+ "/bgxcaches";
    private static Cache cache = new Cache(new File(cacheDirectory),PriceDetailModle.cacheSize);
    /**
     * The size is 1024 × 1024 × 20 = 20,971,520 bytes (20 MiB). As a compile-time constant it
     * already holds this value when the cache initializer above runs, even though it is declared
     * later.
     */
    private static final long cacheSize = 1024 * 1024 *20;

    Call<InforpriceMapBean> call_Infoprice;
    Call<MarketPriceDetail> call_network;
    Call<MaterialMaxMinBean> call_mater;

    public PriceDetailModle() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20,TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .retryOnConnectionFailure(true);
        // The base URL ends with a slash, as Retrofit requires; endpoint paths in RetrofitService
        // are resolved against it.
        retrofit = new Retrofit.Builder()
                .baseUrl("http://api.example/baigongxun/f/bgx/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Override
    public void getnetWorkDate(Map<String, String> urlMap, final PriceDetailContract.OnLoadingListener onLoadingListener) {
        // A service proxy is created for each request; the resulting Call is kept so canclecall
        // can reach it.
        call_network = retrofit.create(RetrofitService.class).getpriceDetailData(urlMap);
        Log.e("onSuccesss: ", String.valueOf(urlMap));
        call_network.enqueue(new Callback<MarketPriceDetail>() {
            @Override
            public void onResponse(Call<MarketPriceDetail> call, Response<MarketPriceDetail> response) {
                // Retrofit runs onResponse for every HTTP status, and body() is null when the
                // status is not 2xx. onSuccess can therefore receive null.
                MarketPriceDetail marketPriceDetail = response.body();
                onLoadingListener.onSuccess(marketPriceDetail);
            }

            @Override
            public void onFailure(Call<MarketPriceDetail> call, Throwable t) {
                //返回异常信息给流程控制层
                onLoadingListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getInfoprice(Map<String, String> stringMap, final PriceDetailContract.OnInfopriceListener onInfopriceListener) {
        call_Infoprice = retrofit.create(RetrofitService.class).getInfoPriceMap(stringMap);
        call_Infoprice.enqueue(new Callback<InforpriceMapBean>() {
            @Override
            public void onResponse(Call<InforpriceMapBean> call, Response<InforpriceMapBean> response) {
                // As above, the body passed here is null for a non-2xx response.
                onInfopriceListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<InforpriceMapBean> call, Throwable t) {
                onInfopriceListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getMaterialMaxMinDate(Map<String, String> urlMap, final PriceDetailContract.OnGetMinMaxListener onGetMinMaxListener) {
        call_mater = retrofit.create(RetrofitService.class).getMaterialMaxMinMap(urlMap);
        call_mater.enqueue(new Callback<MaterialMaxMinBean>() {
            @Override
            public void onResponse(Call<MaterialMaxMinBean> call, Response<MaterialMaxMinBean> response) {
                onGetMinMaxListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<MaterialMaxMinBean> call, Throwable t) {
                onGetMinMaxListener.onFailure((Exception) t);
            }
        });
    }

    //关闭call链接
    public void canclecall(){
        // Each null check covers a request kind that was never started on this instance.
        if (call_Infoprice != null){
            call_Infoprice.cancel();
        }
        if (call_mater != null){
            call_mater.cancel();
        }
        if (call_network != null){
            call_network.cancel();
        }
    }

    //Interceptor
    private class LogInterceptor implements Interceptor {


        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Log.i("", "intercept=========: "+getClass().getName());
            Log.v("", "request:" + request.toString());
            // The difference between the two timestamps is in nanoseconds and is divided by 1e6 to
            // give milliseconds; for example, 45,300,000 ns is logged as 45.3ms.
            long t1 = System.nanoTime();
            okhttp3.Response response = chain.proceed(chain.request());
            Log.i("", "intercept:---- responsemessage"+response.message());
            long t2 = System.nanoTime();
            Log.v("headers", String.format(Locale.getDefault(),
                    "Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6, response.headers()));

            MediaType mediaType = response.body().contentType();
            // string() reads the whole body into memory and consumes it, because a response body
            // can be read only once.
            String content = response.body().string();
            Log.i("okhttp", "response body:" + content);
            Log.i("responsecode","intercept: "+response.isSuccessful()+response.code());
            // A new body is rebuilt from the buffered text with the original content type. Without
            // this step, Retrofit's Gson converter would find the stream already consumed.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    }
}
