/*
 * Sends five requests to one HTTP API through Retrofit and OkHttp: verification code,
 * registration, login, third-party login and password retrieval. Each method builds a fresh client
 * and Retrofit instance from the shared builder, turns the caller's map into a call on
 * RetrofitService and enqueues it asynchronously. The outcome is then relayed to the supplied
 * listener. Every request passes through LogInterceptor, which logs the request, the timing and
 * the body length, then rebuilds the response so Gson can still parse the body.
 */
package com.gw.BaiGongXun.ui.loginactivity;

import android.os.Environment;
import android.util.Log;

import com.gw.BaiGongXun.bean.LoginMapBean;
import com.gw.BaiGongXun.bean.RegisterMemberBean;
import com.gw.BaiGongXun.bean.RetrievePasswordBean;
import com.gw.BaiGongXun.bean.SendMobileCodeBean;
import com.gw.BaiGongXun.bean.ThridPartyLoginMapBean;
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

public class LoginModle implements LoginContract.Modle {
    /**
     * 缓存文件的地址和最大空间
     */
    private static final long cacheSize = 20 * 1024 * 1024;
    /**
     * Because it is static, it is built once when the class loads, by appending the folder name to
     * the external storage root's path.
     */
    private static String cacheDirectory = Environment.getExternalStorageDirectory() + "/bgxcaches";

    /**
     * An OkHttp Cache over that folder, bounded by cacheSize. Being static, one instance serves
     * every LoginModle.
     */
    private static Cache cache = new Cache(new File(cacheDirectory), cacheSize);

    /**
     * This is a per-instance builder, not a client. Each request calls client.build(), which
     * produces a new OkHttpClient with these same timeouts, interceptor and retry setting.
     */
    OkHttpClient.Builder client = new OkHttpClient.Builder().
            connectTimeout(15, TimeUnit.SECONDS). //设置连接超时时间
            readTimeout(20, TimeUnit.SECONDS).    //设置读取数据超时时间
            writeTimeout(20, TimeUnit.SECONDS). //设置请求数据超时时间
            addInterceptor(new LogInterceptor()).
            retryOnConnectionFailure(true);    //错误重联

    @Override
    public void getVerification(Map<String, String> url, final LoginContract.OnVarificationCodeListener onVarificationCodeListener) {
        // The base URL ends with '/', which Retrofit requires for relative endpoint paths to
        // resolve under it. The same URL, converter and client setup is repeated in each of the
        // five methods.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://service.example/app/f/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService apiService = retrofit.create(RetrofitService.class);
        Call<SendMobileCodeBean> responseBodyCall = apiService.getSendMobileCode(url);
        // enqueue returns at once. Retrofit on Android delivers the callback on the main thread,
        // so listeners may touch the UI directly.
        responseBodyCall.enqueue(new Callback<SendMobileCodeBean>() {
            @Override
            public void onResponse(Call<SendMobileCodeBean> call, Response<SendMobileCodeBean> response) {
                // onResponse fires for any HTTP reply, including 4xx and 5xx. For those, or for an
                // empty body, response.body() is null, and the listener receives null through
                // onSuccess.
                onVarificationCodeListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SendMobileCodeBean> call, Throwable t) {
                // Reached for network errors, timeouts, cancellations and body conversion
                // failures. The Throwable is cast to Exception to fit the listener signature.
                onVarificationCodeListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getRegestMember(Map<String,String> url, final LoginContract.OnRegesterMemberListener onRegesterMemberListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://service.example/app/f/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService apiService = retrofit.create(RetrofitService.class);
        Call<RegisterMemberBean> responseBodyCall = apiService.getRegisterMember(url);
        responseBodyCall.enqueue(new Callback<RegisterMemberBean>() {
            @Override
            public void onResponse(Call<RegisterMemberBean> call, Response<RegisterMemberBean> response) {
                onRegesterMemberListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<RegisterMemberBean> call, Throwable t) {
                onRegesterMemberListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getLoginMap(Map<String,String> url, final LoginContract.OnLoginListener onLoginListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(client.build())
                .baseUrl("http://service.example/app/f/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService apiService = retrofit.create(RetrofitService.class);
        Call<LoginMapBean> responseBodyCall = apiService.getLoginMap(url);
        responseBodyCall.enqueue(new Callback<LoginMapBean>() {
            @Override
            public void onResponse(Call<LoginMapBean> call, Response<LoginMapBean> response) {
                onLoginListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<LoginMapBean> call, Throwable t) {
                onLoginListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getThirdLoginMap(Map<String, String> url, final LoginContract.OnThirdLoginListener onLoginListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://service.example/app/f/api/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService apiService = retrofit.create(RetrofitService.class);
        Call<ThridPartyLoginMapBean> responseBodyCall = apiService.getThirdPartyLoginMap(url);
        responseBodyCall.enqueue(new Callback<ThridPartyLoginMapBean>() {
            @Override
            public void onResponse(Call<ThridPartyLoginMapBean> call, Response<ThridPartyLoginMapBean> response) {
                onLoginListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ThridPartyLoginMapBean> call, Throwable t) {
                onLoginListener.onFailure((Exception) t);
            }
        });
    }

    @Override
    public void getretrievePassword(Map<String, String> url, final LoginContract.OnRetrivePasswordListener onRetrivePasswordListener) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://service.example/app/f/api/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RetrofitService apiService = retrofit.create(RetrofitService.class);
        Call<RetrievePasswordBean> responseBodyCall = apiService.getRetrievePassword(url);
        responseBodyCall.enqueue(new Callback<RetrievePasswordBean>() {
            @Override
            public void onResponse(Call<RetrievePasswordBean> call, Response<RetrievePasswordBean> response) {
                onRetrivePasswordListener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<RetrievePasswordBean> call, Throwable t) {
                onRetrivePasswordListener.onFailure((Exception) t);
            }
        });
    }

    /**
     * Registered with addInterceptor, so it runs once per call as an application interceptor,
     * wrapped around any retries OkHttp makes.
     */
    private class LogInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
            /**这个chain里面包含了request和response，所以你要什么都可以从这里拿*/
            Request request = chain.request();
            String headers = request.toString();
            Log.v("", "request:" + headers);
            // The timing brackets only chain.proceed, so it measures the round trip, including any
            // retries below this interceptor.
            long t1 = System.nanoTime();
            final okhttp3.Response response = chain.proceed(chain.request());
            long t2 = System.nanoTime();
            // Converts nanoseconds to milliseconds: a gap of 1,234,567 ns gives 1.234567, which
            // prints as 1.2ms.
            Log.v("headers", String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers()));
            MediaType mediaType = response.body().contentType();
            // string() reads the whole body into memory and consumes its one-shot stream, so the
            // response returned below must be rebuilt.
            String content = response.body().string();
            // length() counts UTF-16 characters, not bytes.
            Log.i("okhttp", "response body length:" + content.length());
            Log.i("responsecode", "intercept: " + response.isSuccessful() + response.code());
            // Returns a copy whose new body holds the same text and media type, so Gson can still
            // read it. Returning the original response would hand the converter a body that was
            // already consumed.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    }
}
