/*
 * Static HTTP helpers that build URLConnections with fixed headers and timeouts and fetch a URL's
 * body as a UTF-8 string, either directly or with the host swapped for a given IP. Every request
 * path goes createConnection, then addHeader, then getResponseCode, then readStreamToString. Only
 * a 200 response yields a body. Any failure is rethrown unchecked by sneakyThrow, and the
 * connection is disconnected in finally. For IP requests over HTTPS, configIpRequest restores the
 * original Host header and checks the certificate against it.
 */
package com.qiyukf.unicorn.dns;

import android.text.TextUtils;

import com.qiyukf.unicorn.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HttpUtil {

    private static final String USER_AGENT_PREFIX = "Qiyu-Android-";
    /**
     * Both timeouts are in milliseconds: 30 * 1000 = 30,000, or 30 seconds.
     */
    private static final int DEFAULT_READ_TIMEOUT = 30 * 1000;
    private static final int DEFAULT_CONNECT_TIMEOUT = 30 * 1000;

    public static HttpURLConnection createConnection(String targetUrl, String method, String platform) {
        return createConnectionWithTimeouts(targetUrl, method, platform, DEFAULT_CONNECT_TIMEOUT,
                DEFAULT_READ_TIMEOUT);
    }

    /**
     * 创建一个指定超时值的链接
     *
     * @param targetUrl      请求地址
     * @param method         请求方法
     * @param platform       用于标识User-Agent
     * @param connectTimeout 链接超时时间
     * @param readTimeout    读取超时时间
     * @return Http链接
     */
    public static HttpURLConnection createConnectionWithTimeouts(String targetUrl, String method, String platform,
                                                                 int connectTimeout, int readTimeout) {
        try {
            // The cast requires an http or https URL. A bad URL, a failed cast or an I/O error is
            // rethrown unchecked by sneakyThrow.
            HttpURLConnection conn = (HttpURLConnection) new URL(targetUrl).openConnection();
            conn.setRequestMethod(method);
            // For a platform "X", the header starts "Qiyu-Android-X" and ends with a fixed suffix.
            conn.setRequestProperty("User-Agent", USER_AGENT_PREFIX + platform + "-V5.13.0");
            conn.setReadTimeout(readTimeout);
            conn.setConnectTimeout(connectTimeout);
            conn.setUseCaches(false);
            // The check reads the method back after it is set, so only an exact "POST" turns on
            // the request body and the input.
            if ("POST".equals(conn.getRequestMethod())) {
                conn.setDoOutput(true);
                conn.setDoInput(true);
            }
            return conn;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 查询url
     *
     * @param targetUrl 请求url
     * @param method    请求方法
     * @param platform  用于标识User-Agent
     * @return 响应内容
     * @throws IOException 非200访问
     */
    public static String queryUrl(String targetUrl, String method, String platform) {
        HttpURLConnection conn = null;
        try {


            conn = createConnection(targetUrl, method, platform);


            addHeader(conn, "charset", "UTF-8");

            // getResponseCode sends the request and waits for the status.
            int responseCode = conn.getResponseCode();

            // Any status other than 200, including 204 and redirects, becomes an IOException that
            // reaches the caller unchecked, even though the method declares no throws clause.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                LogUtil.info("HttpUtil", "query url: " + targetUrl + "failed: " + responseCode);
                throw new IOException("invalid response code");
            }


            return readStreamToString(conn.getInputStream());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        } finally {
            // The body has already been read in full in the return statement before this runs, so
            // disconnecting here loses nothing.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public static String queryUrlWithIp(String targetUrl, String ip, String method, String platform) {
        HttpURLConnection conn = null;
        try {

            conn = createConnection(replaceHostWithIp(targetUrl, ip), method, platform);

            addHeader(conn, "charset", "UTF-8");

            // The HTTPS Host and verifier setup is applied only when this call returns 0.
            if (com.netease.nimlib.f.e.h() == 0) {

                configIpRequest(targetUrl, conn);

            }
            int responseCode = conn.getResponseCode();

            if (responseCode != HttpURLConnection.HTTP_OK) {
                LogUtil.info("HttpUtil", "query url use ip: " + ip + "host:" + targetUrl + "failed: " + responseCode);
                throw new IOException("invalid response code");
            }

            return readStreamToString(conn.getInputStream());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 使用ip替换url中的域名
     *
     * @param oldUrl   http实际请求
     * @param ipv4Addr 用于替换域名的ip
     * @return 替换后的url
     */
    private static String replaceHostWithIp(String oldUrl, String ipv4Addr) {
        // A null or empty URL or IP leaves the URL unchanged.
        if (TextUtils.isEmpty(oldUrl) || TextUtils.isEmpty(ipv4Addr)) {
            return oldUrl;
        }
        String newUrl = oldUrl;
        try {
            URL url = new URL(oldUrl);
            String host = url.getHost();
            // replaceFirst treats the host as a regular expression, so each dot in it matches any
            // character. The first match is the host just after "://".
            newUrl = oldUrl.replaceFirst(host, ipv4Addr);
        } catch (MalformedURLException e) {
            // A malformed URL is logged and the original string is returned.
            LogUtil.error("HttpUtil", "replaceUrlHostToIp is exception" + oldUrl, e);
        }
        return newUrl;
    }


    /**
     * request配置
     * 1、原始的请求头中的host字段中域名替换ip的方式
     * 2、自定义SocketFactory
     * 3、需忽略子链重定向
     */
    public static HttpURLConnection configIpRequest(String orignialUrl, HttpURLConnection connection) {
        // A plain HTTP connection or null is returned untouched.
        if (connection == null || !(connection instanceof HttpsURLConnection)) {
            return connection;
        }
        final HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
        try {
            URL orignialurl = new URL(orignialUrl);
            // This sends the original host name in place of the IP, taken from the URL before
            // replacement.
            addHeader(httpsConnection, "Host", orignialurl.getHost());
            httpsConnection.setSSLSocketFactory(new SniSocketFactory(httpsConnection));
            // Redirects are not followed, because a redirect target would not carry this Host
            // header.
            httpsConnection.setInstanceFollowRedirects(false);
            httpsConnection.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // The certificate is checked against the Host header when it is set, not
                    // against the IP in the connection URL.
                    String host = httpsConnection.getRequestProperty("Host");
                    if (null == host) {
                        host = httpsConnection.getURL().getHost();
                    }
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
                }
            });
        } catch (Exception e) {
            // On failure the connection is still returned, carrying whatever steps finished before
            // the exception.
            LogUtil.error("HttpUtil", "configIpRequest is exception", e);
        }
        return httpsConnection;
    }

    public static void addHeader(HttpURLConnection httpUrlConnection, String headerFiledName, String headerFieldValue) {
        // A null or empty name or value is skipped without an error.
        if (!TextUtils.isEmpty(headerFiledName) && !TextUtils.isEmpty(headerFieldValue)) {
            httpUrlConnection.addRequestProperty(headerFiledName, headerFieldValue);
        }
    }


    public static String readStreamToString(InputStream inputStream) {

        if (inputStream == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[1024];
            int chunkSize;
            while ((chunkSize = inputStream.read(chunk)) != -1) {
                outputStream.write(chunk, 0, chunkSize);
            }
            // The bytes are decoded as UTF-8 whatever the response declares. Any read or decode
            // error is logged and gives null.
            return new String(outputStream.toByteArray(), "UTF-8");
        } catch (Exception e) {
            LogUtil.error("buildString is error", "error", e);
            return null;
        } finally {
            // Both streams are closed even on error, so the caller must not reuse inputStream.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                // Close failures are printed and not rethrown.
                ioe.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
