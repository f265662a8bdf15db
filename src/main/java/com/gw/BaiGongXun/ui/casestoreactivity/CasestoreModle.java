/*
 * Fetches case-store data over HTTP with Retrofit and Gson and hands each parsed result or error
 * to a listener supplied by the caller. Each request method builds a fresh Retrofit instance,
 * creates the service interface and enqueues the call, so results arrive later through callbacks.
 * The flags and ids passed in are returned unchanged with the result, so the caller can match each
 * response to its request. The case-list and first category requests use the shared OkHttp
 * builder, with timeouts, retry and logging; the other two use Retrofit's default client.
 */
package com.gw.BaiGongXun.ui.casestoreactivity;

import android.os.Environment;
import android.util.Log;

import com.gw.BaiGongXun.bean.caseInfolistmap.CaseInfoListMapBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.CaseBuyBean;
import com.gw.BaiGongXun.bean.casecategorycilstmap.CaseCategoryListMapBean;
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

public class CasestoreModle implements CasestoreContract.Modle {
    /**
     * Each client.build() makes a new OkHttpClient with these settings: 15 s connect, 20 s read
     * and write, the logging interceptor, and retry on connection failure.
     */
    OkHttpClient.Builder client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(new LogInterceptor())
            //失败重连
            .retryOnConnectionFailure(true);

    /**
     * 20 × 1024 × 1024 = 20971520 bytes.
     */
    private static final long cacheSize = 20971520L; // 20 MiB for OKHttp
    private static String cacheDirectory = Environment.getExternalStorageDirectory() + "/bgxcaches";
    //设置缓存目录
    private static Cache cache = new Cache(new File(cacheDirectory), cacheSize);

    @Override
    public void getnetWorkDate(Map<String, String> stringMap, boolean isFirst, CasestoreContract.OnLoadingListener onLoadingListener) {
        Retrofit retrofit =new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://oa.service.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The caller's parameter map is forwarded unchanged to the service method and logged
        // before the call is queued.
        Call<CaseInfoListMapBean> call = retrofit.create(RetrofitService.class).getCaseInfoListMap(stringMap);
        Log.e("案例库getnetWorkDate: ", String.valueOf(stringMap));
        call.enqueue(new Callback<CaseInfoListMapBean>() {
            @Override
            public void onResponse(Call<CaseInfoListMapBean> call, Response<CaseInfoListMapBean> response) {
                // A non-2xx response becomes a failure carrying its status code, e.g. a 404 yields
                // an Exception with message "HTTP 404", so onSuccess only receives bodies from
                // successful responses.
                if (!response.isSuccessful()) {
                    onLoadingListener.onFailure(new Exception("HTTP " + response.code()));
                    return;
                }
                // isFirst is passed back unchanged so the listener knows which kind of load this
                // result answers.
                onLoadingListener.onSuccess(response.body(), isFirst);
            }

            @Override
            public void onFailure(Call<CaseInfoListMapBean> call, Throwable t) {
                // Network and response-conversion errors from Retrofit arrive here and go to the
                // listener's onFailure.
                onLoadingListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getCategorylist(Map<String, String> stringMap, boolean isFirst, CasestoreContract.OnCategoryListener onCategoryListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://oa.service.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<CaseCategoryListMapBean> call = retrofit.create(RetrofitService.class).getCaseCategoryListMap(stringMap);
        call.enqueue(new Callback<CaseCategoryListMapBean>() {
            @Override
            public void onResponse(Call<CaseCategoryListMapBean> call, Response<CaseCategoryListMapBean> response) {
                // The status code is not checked here, so the body goes to onSuccess even on an
                // error response and may be null; the log line guards against that null.
                Log.e("案例库分类getCategorylist: ", String.valueOf(response.body() == null ? null : response.body().getMsg()));
                onCategoryListener.onSuccess(response.body(), isFirst);

            }

            @Override
            public void onFailure(Call<CaseCategoryListMapBean> call, Throwable t) {
                onCategoryListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getSecondCategorylist(Map<String, String> stringMap, boolean b, final String id, final CasestoreContract.OnSecondCategoryListener onSecondCategoryListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://oa.service.example/f/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<CaseCategoryListMapBean> call = retrofit.create(RetrofitService.class).getCaseCategoryListMap(stringMap);
        call.enqueue(new Callback<CaseCategoryListMapBean>() {
            @Override
            public void onResponse(Call<CaseCategoryListMapBean> call, Response<CaseCategoryListMapBean> response) {
                onSecondCategoryListener.onSuccess(response.body(), b, id);

            }

            @Override
            public void onFailure(Call<CaseCategoryListMapBean> call, Throwable t) {
                onSecondCategoryListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getCaseBuySeeMap(Map<String, String> stringMap, final CasestoreContract.OnmemberBuyCaseListener onmemberBuyCaseListener, final String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://shop.service.example/app/f/bgx/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<CaseBuyBean> call = retrofit.create(RetrofitService.class).getCaseBuySeeMap(stringMap);
        Log.e("getCaseBuySeeMap", ":----" + stringMap);
        call.enqueue(new Callback<CaseBuyBean>() {
            @Override
            public void onResponse(Call<CaseBuyBean> call, Response<CaseBuyBean> response) {
                onmemberBuyCaseListener.onSuccess(response.body(), id);

            }

            @Override
            public void onFailure(Call<CaseBuyBean> call, Throwable t) {
                onmemberBuyCaseListener.onFailure((Exception) t);
            }
        });
    }

    /**
     * Logs each request, the round-trip time, the response headers, the full body and the status.
     * It then returns an equivalent response so that later readers still get a body.
     */
    private class LogInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            Log.i("", "intercept=========: " + this.getClass().getName());
            Log.v("", "request:" + request.toString());
            // The timer brackets only chain.proceed; nanoseconds divided by 1e6 give milliseconds,
            // e.g. 12,345,678 ns logs as 12.3ms.
            long t1 = System.nanoTime();
            okhttp3.Response response = chain.proceed(chain.request());
            Log.i("", "intercept:---- responsemessage" + (response.message()));
            long t2 = System.nanoTime();
            Log.v("headers",String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers
                    ()));

            // the body can only be read once, so it is rebuilt from the logged content
            MediaType mediaType = response.body().contentType();
            // The whole body is read into memory as one string before anything downstream sees it.
            String content = response.body().string();
            Log.i("okhttp", "response body:" + content);
            Log.i("responsecode", "intercept: "+response.isSuccessful()+response.code());
            // The rebuilt response keeps the original content type and content, so Retrofit's Gson
            // converter can still parse it after logging.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    }
}
