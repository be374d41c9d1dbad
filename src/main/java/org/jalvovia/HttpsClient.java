/*
 * Sends HTTPS GET and POST requests the same way HttpClient does. Each connection gets a TLS
 * socket factory whose trust decisions go to the platform's default X.509 trust managers, and a
 * hostname check limited to a fixed list of hosts. getSocketFactory builds the SSLContext once and
 * caches it in a static field. Each request installs that factory and a new HostnameChecker before
 * connecting. Any failure returns null, and a finally block disconnects any connection that was
 * opened.
 */
package org.jalvovia;

import android.text.TextUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.ox.log.OxLogger;

public class HttpsClient {

    public static byte[] get(String url, int timeout, Map<String, String> headers, Map<String, String> respheaders) {
        SSLSocketFactory sslSocketFactory = null;
        // A null factory means SSLContext setup failed; nothing was cached, so the next call tries
        // to build it again.
        if ((sslSocketFactory = getSocketFactory()) == null) {
            Utils.log("Exception on getSSLSocketFactory..., try again...");
            return null;
        }

        HostnameVerifier verifier = new HostnameChecker();
        HttpsURLConnection connection = null;
        InputStream inStream = null;
        byte[ ] bytes = null;
        int status = 0;

        try {
            URL postUrl = new URL(url);
            // For an http URL, openConnection gives a plain HttpURLConnection, so this cast throws
            // and the method returns null; only https URLs get through.
            connection = (HttpsURLConnection) postUrl.openConnection();
            // The timeouts split as in HttpClient, with the connect timeout a fifth of the read
            // timeout.
            connection.setConnectTimeout(timeout / 5);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("GET");// GET请求
            connection.setSSLSocketFactory(sslSocketFactory);
            // If HostnameChecker rejects the host, connect() fails after the handshake, which ends
            // in the catch and a null result.
            connection.setHostnameVerifier(verifier);

            if(headers != null){
                for(Map.Entry<String, String> entry : headers.entrySet()){
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            connection.connect();
            status = connection.getResponseCode();
            // A status of 400 or more makes getInputStream throw, giving null and leaving
            // respheaders as they were.
            inStream = connection.getInputStream();
            bytes = HttpHelper.readAll(inStream);
            HttpHelper.copyHeaders(connection, respheaders, status);
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();// 断开连接
        }
        return bytes;
    }

    public static byte[] post(String url, byte[] body, int timeout, Map<String, String> headers, Map<String, String> respheaders) {
        SSLSocketFactory sslSocketFactory = null;
        if ((sslSocketFactory = getSocketFactory()) == null) {
            Utils.log("Exception on getSSLSocketFactory, try again...");
            return null;
        }

        HostnameVerifier verifier = new HostnameChecker();
        HttpsURLConnection connection = null;
        InputStream inStream = null;
        byte[ ] bytes = null;
        int status = 0;

        try {
            URL postUrl = new URL(url);
            connection = (HttpsURLConnection) postUrl.openConnection();
            connection.setConnectTimeout(timeout / 5);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");// Post请求
            connection.setSSLSocketFactory(sslSocketFactory);
            connection.setHostnameVerifier(verifier);

            if(headers != null){
                for(Map.Entry<String, String> entry : headers.entrySet()){
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            OutputStream outStream = null;

            connection.setDoOutput(true);// 使用 URL 连接进行输出
            connection.connect();
            // With a null body the POST is sent with no content; the response is still read.
            if (body != null) {
                outStream = connection.getOutputStream();
                outStream.write(body);
                outStream.flush();
            }

            status = connection.getResponseCode();
            inStream = connection.getInputStream();
            bytes = HttpHelper.readAll(inStream);
            HttpHelper.copyHeaders(connection, respheaders, status);
        } catch (Exception e) {
            return null;
        } finally {
            // 断开连接
            if (connection != null)
                connection.disconnect();
        }
        return bytes;
    }

    /**
     * Holds the factory from the first successful getSocketFactory call; after a failed attempt it
     * stays null.
     */
    private static SSLSocketFactory socketFactory = null;

    /**
     * This is the trust manager installed in the SSLContext. It keeps no trust store of its own:
     * on every call it fetches the default X.509 trust managers and passes the decision to them.
     */
    private static class DelegatingTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
            TrustManager[] xtmArray = getDefaultTrustManagers();
            if (xtmArray == null || xtmArray.length == 0)
                return;
            try {
                for (TrustManager item : xtmArray) {
                    ((X509TrustManager) item).checkServerTrusted(x509Certificates, authType);
                }
            } catch (CertificateException e) {
                throw e;
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
            OxLogger.logInner("MyX509TrustManager", "authType:" + authType);
            // An empty chain is rejected with IllegalArgumentException rather than
            // CertificateException. An empty authType is rejected with CertificateException. Both
            // checks happen before any delegate is asked.
            if (x509Certificates == null || x509Certificates.length <= 0) {
                throw new IllegalArgumentException("checkServerTrusted:x509Certificate array is null");
            }
            if (TextUtils.isEmpty(authType)) {
                throw new CertificateException("checkServerTrusted: AuthType is mull");
            }
            TrustManager[] xtmArray = getDefaultTrustManagers();
            // With no default trust managers available the server is rejected, since there is
            // nothing to vouch for the chain.
            if (xtmArray == null || xtmArray.length == 0)
                throw new CertificateException("checkServerTrusted: no trust managers available");
            OxLogger.logInner("MyX509TrustManager", "x509TrustManager.length: " + xtmArray.length);
            // Every default manager must accept the chain; the first CertificateException ends the
            // loop and goes back to the handshake.
            try {
                for (TrustManager trustManager : xtmArray) {
                   ((X509TrustManager) trustManager).checkServerTrusted(x509Certificates, authType);
                }
            } catch (CertificateException e) {
                throw e;
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Issuers come from the first default manager only; with none available an empty array
            // is returned.
            TrustManager[] xtmArray = getDefaultTrustManagers();
            if (xtmArray != null && xtmArray.length != 0) {
                OxLogger.logInner("MyX509TrustManager", "x509TrustManager.length: " + xtmArray.length);
                return ((X509TrustManager) xtmArray[0]).getAcceptedIssuers();
            }
            return new X509Certificate[]{};
        }
    }

    /**
     * Builds a fresh TrustManagerFactory on each call; init with a null KeyStore loads the
     * platform's default trust store. Any failure prints the stack trace and returns null, which
     * the callers treat like an empty array.
     */
    private static TrustManager[] getDefaultTrustManagers() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            tmf.init((KeyStore) null);
            TrustManager[] xtmArray = tmf.getTrustManagers();
            return xtmArray;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SSLSocketFactory getSocketFactory() {
        // After the first success the cached factory is reused, so the context and its
        // SecureRandom are created only once.
        if (socketFactory != null)
            return socketFactory;

        SSLSocketFactory result = null;
        TrustManager[] managers = new TrustManager[] { new DelegatingTrustManager() };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, managers, new SecureRandom());
            // The cache and the return value are both assigned only when init succeeds; an
            // exception leaves both null.
            socketFactory = result = context.getSocketFactory();
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Accepts a host only if it is non-empty, appears exactly and case-sensitively in
     * allowedHosts, and the default verifier matches it to the session's certificate. Subdomains
     * of listed hosts are not accepted.
     */
    private static class HostnameChecker implements HostnameVerifier {
        @Override
        public boolean verify(String hostName, SSLSession session) {
            if (TextUtils.isEmpty(hostName))
                return false;
            if (!Arrays.asList(allowedHosts).contains(hostName))
                return false;
            // the certificate must also match the host name
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, session);
        }
    }

    /**
     * These are the exact host names HostnameChecker allows. A request to any other host fails
     * verification even with a valid certificate, so get and post return null for it.
     */
    private static String allowedHosts[] = {
        "portal.vendor-one.example",
        "index.vendor-two.example",
        "report.vendor-two.example",
        "api.vendor-two.example",

        "api.service-three.example",
        "api2.service-three.example"
    };
}
