/*
 * Fetches the price-screen data from the price API using Retrofit with a Gson converter, and hands
 * each parsed response to a listener object supplied by the caller. Each public method builds its
 * own Retrofit instance, sends the caller's parameter map to one service method of
 * RetrofitService, and enqueues the call so the result arrives asynchronously through the
 * listener's onSuccess or onFailure. All methods except the second-level category fetch share one
 * OkHttp builder, with its timeouts, connection retry and a logging interceptor that prints each
 * request and buffers and prints each response body.
 */
package com.gw.BaiGongXun.ui.priceactivity;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import com.gw.BaiGongXun.bean.infomouthprice.InfoMouthPriceBean;
import com.gw.BaiGongXun.bean.materialcategorylist.MaterialCategoryListMap;
import com.gw.BaiGongXun.bean.materialmarketpricelist.MaterialMarketPriceList;
import com.gw.BaiGongXun.bean.materialreferenceprice.MaterialReferencePriceBean;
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

public class PriceModle implements PriceContract.Modle {
    /**
     * A builder is kept rather than a built client, so every request method calls build() and gets
     * a new OkHttpClient with these same timeouts, retry flag and LogInterceptor.
     */
    OkHttpClient.Builder client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(new LogInterceptor())
            .retryOnConnectionFailure(true);
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes, a 20 MiB limit.
     */
    private static final long cacheSize = 1024 * 1024 * 20;
    private static String cacheDirectory = Environment.getExternalStorageDirectory() + "/bgxcaches";
    /**
     * Static, so it is created once when the class loads, in a bgxcaches folder under the external
     * storage root.
     */
    private static Cache cache = new Cache(new File(cacheDirectory), cacheSize);
    /**
     * Holds the most recent body from getnetWorkDate, replaced on every successful response.
     */
    private MaterialMarketPriceList marketPriceList;

    @Override
    @SuppressLint("LongLogTag")
    public void getnetWorkDate(Map<String, String> urlMap, final PriceContract.OnLoadingListener onLoadingListener) {
        // A new Retrofit and service proxy are built on every call; nothing is reused between
        // requests except the shared client builder.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://price-api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MaterialMarketPriceList> call = retrofit.create(RetrofitService.class).getpriceData(urlMap);
        Log.e("打印urlmapgetnetWorkDate: ",String.valueOf(urlMap));
        call.enqueue(new Callback<MaterialMarketPriceList>() {
            @Override
            public void onResponse(Call<MaterialMarketPriceList> call, Response<MaterialMarketPriceList> response) {
                // A non-2xx status is reported as an IOException whose message is "HTTP " plus the
                // code, for example "HTTP 404", and the body is not read.
                if (!response.isSuccessful()) {
                    onLoadingListener.onFailure(new IOException("HTTP " + response.code()));
                    return;
                }
                marketPriceList = response.body();
                onLoadingListener.onSuccess(marketPriceList);
            }

            @Override
            public void onFailure(Call<MaterialMarketPriceList> call, Throwable t) {
                onLoadingListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getMessagepriceDate(Map<String, String> urlMap, final boolean isFirst, final PriceContract.OnMessageListener onMessageListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://price-api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<InfoMouthPriceBean> call = retrofit.create(RetrofitService.class).getInfoPriceListMap(urlMap);
        call.enqueue(new Callback<InfoMouthPriceBean>() {
            @Override
            public void onResponse(Call<InfoMouthPriceBean> call, Response<InfoMouthPriceBean> response) {
                // The body is passed without a status check, and isFirst is handed back unchanged
                // so the listener can tell a first load from later ones.
                onMessageListener.onSuccess(response.body(), isFirst);
            }

            @Override
            public void onFailure(Call<InfoMouthPriceBean> call, Throwable t) {
                onMessageListener.onFailure((Exception) t);
            }
        });
    }

    @SuppressLint("LongLogTag")
    public void getReferenceNetWorkDate(Map<String, String> urlMap, final PriceContract.OnReferenceListener onReferenceListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://price-api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Same request pattern as getnetWorkDate, but for reference prices, with its own listener
        // type.
        Call<MaterialReferencePriceBean> call = retrofit.create(RetrofitService.class).getReferencePriceData(urlMap);
        Log.e("输出URLgetReferenceNetWorkDate: ",String.valueOf(urlMap));
        call.enqueue(new Callback<MaterialReferencePriceBean>() {
            @Override
            public void onResponse(Call<MaterialReferencePriceBean> call, Response<MaterialReferencePriceBean> response) {
                // As in getnetWorkDate, an unsuccessful status becomes an IOException carrying the
                // code, so the listener sees one failure path for both HTTP and network errors.
                if (!response.isSuccessful()) {
                    onReferenceListener.onFailure(new IOException("HTTP " + response.code()));
                    return;
                }
                MaterialReferencePriceBean materialReferencePriceBean = response.body();
                onReferenceListener.onSuccess(materialReferencePriceBean);
            }

            @Override
            public void onFailure(Call<MaterialReferencePriceBean> call, Throwable t) {
                onReferenceListener.onFailure((Exception) t);
            }
        });
    }

    //一级分类
    public void getClassify(Map<String, String> urlMap, final PriceContract.OnClassifyListener onClassifyListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://price-api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // First-level categories; the response body goes to the listener without a status check.
        Call<MaterialCategoryListMap> call = retrofit.create(RetrofitService.class).getMaterialCategoryListMap(urlMap);
        call.enqueue(new Callback<MaterialCategoryListMap>() {
            @Override
            public void onResponse(Call<MaterialCategoryListMap> call, Response<MaterialCategoryListMap> response) {
                Log.i("clssify", "ok");
                MaterialCategoryListMap categoryListMap = response.body();
                onClassifyListener.onSuccess(categoryListMap);
            }

            @Override
            public void onFailure(Call<MaterialCategoryListMap> call, Throwable t) {
                onClassifyListener.onFailure((Exception) t);
            }
        });
    }

    //2级分类
    public void getSecondClassify(Map<String, String> urlMap, final String id, final PriceContract.OnSecondClassifyListener onSecondClassifyListener) {
        // No client(...) is set here, so Retrofit uses its own default OkHttp client, without the
        // timeouts, retry setting or LogInterceptor of the other methods.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://price-api.example/baigongxun/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<MaterialCategoryListMap> call = retrofit.create(RetrofitService.class).getMaterialCategoryListMap(urlMap);
        call.enqueue(new Callback<MaterialCategoryListMap>() {
            @Override
            public void onResponse(Call<MaterialCategoryListMap> call, Response<MaterialCategoryListMap> response) {
                Log.i("clssify", "ok");
                MaterialCategoryListMap categoryListMap = response.body();
                // The id given by the caller is echoed back with the result so the listener can
                // match the categories to the parent they were requested for.
                onSecondClassifyListener.onSuccess(categoryListMap, id);
            }

            @Override
            public void onFailure(Call<MaterialCategoryListMap> call, Throwable t) {
                onSecondClassifyListener.onFailure((Exception) t);
            }
        });
    }

    /**
     * Logs each request, the time until its response arrives, the headers and the full body text,
     * then returns an equivalent response to the caller.
     */
    private class LogInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            //这个chain里面包含了request和response，所以你要什么都可以从这里拿
            Request request = chain.request();
            Log.i("", "intercept=========: " + this.getClass().getName());
            Log.v("", "request:" + request.toString());
            long t1 = System.nanoTime();//请求发起的时间
            // The time around proceed covers sending the request and receiving the headers; for
            // example t2 - t1 = 250,000,000 ns is printed as 250.0ms.
            okhttp3.Response response = chain.proceed(chain.request());
            Log.i("", "intercept:---- responsemessage" + response.message());
            long t2 = System.nanoTime();//收到响应的时间
            Log.v("headers", String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));
            // response.body().string()会读完并关闭原来的流，所以读出内容后要重新构造一个body返回

            MediaType mediaType = response.body().contentType();
            // The whole body is read into memory as a string here, so the logged text and the
            // returned body are the same complete content.
            String content = response.body().string();
            Log.i("okhttp", "response body:" + content);
            Log.i("responsecode", "intercept: " + response.isSuccessful() + response.code());

            // The rebuilt response keeps the original status, headers and media type, so the Gson
            // converter parses the replayed body exactly as it would the original.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    }
}
