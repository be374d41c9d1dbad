/*
 * Factories for three OkHttp interceptors. One logs every line at BODY level to KLog under TAG.
 * One stamps each request with content type, config, device id and token headers. One reroutes a
 * request to one of HttpConfig's base hosts named in an "urlname" header. Each call returns a
 * fresh interceptor, and none keeps state between requests.
 */
package com.calrevex.one.basesdk.net;

import com.blankj.utilcode.util.SPUtils;
import com.calrevex.one.basesdk.utils.KLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {
    public static String TAG = "Request";
    private static String Token = "";
    public static final Charset UTF8 = Charset.forName("UTF-8");
    //打印网络请求拦截器
    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                KLog.i(TAG, "request: " + message);
            }
        });
        // BODY level logs the headers and full bodies of both requests and responses.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    public static Interceptor getInterceptorHeader() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();
                // Both stores are read on every request, so a login, a logout or the clear
                // ResponseUtil performs on code 611 shows up on the next call without rebuilding
                // the client.
                String loginCookie = SPUtils.getInstance("user_config_sp").getString("login_cookie");
                String deviceId = SPUtils.getInstance().getString("device_id");
                // addHeader appends rather than replaces, so a request that already carries one of
                // these names is sent with both values.
                Request.Builder builder = oldRequest.newBuilder()
                        .addHeader("content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("config", HttpConfig.CONFIG)
                        .addHeader("deviceId",deviceId)
                        .addHeader("token", loginCookie);
                Request request = builder.build();
                return chain.proceed(request);
            }
        };
    }

    public static Interceptor getBaseUrlSwitch(){
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl oldHttpUrl = request.url();
                Request.Builder builder = request.newBuilder();
                List<String> headerValues = request.headers("urlname");
                // Only the first urlname value is used, and the header is removed so the server
                // never receives it.
                if (headerValues != null && headerValues.size() > 0) {
                    builder.removeHeader("urlname");
                    String urlName = headerValues.get(0);
                    HttpUrl baseURL = null;
                    if ("app".equals(urlName)) {
                        baseURL = HttpUrl.parse(HttpConfig.BASE_URL);
                    } else if ("user".equals(urlName)) {
                        baseURL = HttpUrl.parse(HttpConfig.BASE_URL_USER);
                    } else if ("pay".equals(urlName)) {
                        baseURL = HttpUrl.parse(HttpConfig.BASE_URL_PAY);
                    }
                    //获取域名替换重建新的HttpUrl
                    HttpUrl newFullUrl = oldHttpUrl
                            .newBuilder()
                            .scheme(baseURL.scheme())
                            .host(baseURL.host())
                            .port(baseURL.port())
                            .build();

                    // Only scheme, host and port come from the base address, so a request for
                    // /v1/list?page=2 tagged "pay" keeps that path and query but goes to
                    // BASE_URL_PAY's host. A base with no explicit port yields its scheme's
                    // default, 80 for http.
                    return chain.proceed(builder.url(newFullUrl).build());
                } else {
                    return chain.proceed(request);
                }
            }
        };
    }
}
