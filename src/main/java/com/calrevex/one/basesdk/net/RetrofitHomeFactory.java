// Own class of basesdk: builds the Retrofit (OkHttp + InterceptorUtil, gson, RxJava2) that callers turn into the API service.
package com.calrevex.one.basesdk.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHomeFactory {

    private static OkHttpClient sClient;
    private static Retrofit sRetrofit;
    private static String sBaseUrl;

    /**
     * Calls tagged with the "urlname" header are sent to BASE_URL, BASE_URL_USER or BASE_URL_PAY by
     * InterceptorUtil; untagged calls go to BASE_URL. The Retrofit is rebuilt when BASE_URL changes.
     */
    public static synchronized Retrofit getInstance() {
        String baseUrl = HttpConfig.BASE_URL;
        if (sRetrofit == null || !baseUrl.equals(sBaseUrl)) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sBaseUrl = baseUrl;
        }
        return sRetrofit;
    }

    private static OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(HttpConfig.HTTP_TIME, TimeUnit.SECONDS)
                    .readTimeout(HttpConfig.HTTP_TIME, TimeUnit.SECONDS)
                    .writeTimeout(HttpConfig.HTTP_TIME, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.getBaseUrlSwitch())
                    .addInterceptor(InterceptorUtil.getInterceptorHeader())
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .build();
        }
        return sClient;
    }
}
