/*
 * Sends blocking HTTP GET and POST requests over HttpURLConnection and returns the whole response
 * body as bytes. Both methods set timeouts and caller headers, then connect. They read the body
 * through HttpHelper.readAll and copy the response headers and status into the caller's map with
 * HttpHelper.copyHeaders. Any exception yields null, and a finally block disconnects any
 * connection that was opened.
 */
package org.jalvovia;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpClient {
	public static byte[] post(String url, byte[] body, int timeout, Map<String, String> headers, Map<String, String> respheaders) {
        HttpURLConnection connection = null;
        InputStream inStream = null;
        byte[] bytes = null;
        int status = 0;
        
		try {
			URL postUrl = new URL(url);
			connection = (HttpURLConnection) postUrl.openConnection();
            // The connect timeout is a fifth of the read timeout, both in milliseconds: timeout
            // 10000 gives 2000 ms to connect and 10000 ms per read. A timeout below 5 makes the
            // connect timeout 0, which HttpURLConnection treats as no limit.
            connection.setConnectTimeout(timeout / 5);
            connection.setReadTimeout(timeout);
			connection.setRequestMethod("POST");// Post请求
			// Request properties must be set before connect(); after it, setRequestProperty
			// throws.
			if(headers != null){
				for(Map.Entry<String, String> entry : headers.entrySet()){
					connection.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			OutputStream outStream = null;
			
			connection.setDoOutput(true);// 使用 URL 连接进行输出
			connection.connect();
			// A null body sends the POST with no content.
			if (body != null) {
                outStream = connection.getOutputStream();
                outStream.write(body);
                outStream.flush();
			}

			status = connection.getResponseCode();
			// For a status of 400 or more getInputStream throws, so the method returns null and
			// respheaders keep their earlier contents.
			inStream = connection.getInputStream();
			bytes = HttpHelper.readAll(inStream);
			// This still runs when readAll returned null after a read error, so respheaders can be
			// filled while the result is null.
			HttpHelper.copyHeaders(connection, respheaders, status);
		} catch (Exception e) {
            // The finally block still disconnects before this null is returned.
            return null;
        } finally {
			// 断开连接
			if(connection != null)
                connection.disconnect();
		}
		return bytes;
	}

	public static byte[] get(String url, int timeout, Map<String, String> headers, Map<String, String> respheaders) {
        HttpURLConnection connection = null;
        InputStream inStream = null;
        byte[ ] bytes = null;
        int status = 0;

		try {
			URL postUrl = new URL(url);
			connection = (HttpURLConnection) postUrl.openConnection();
            connection.setConnectTimeout(timeout / 5);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("GET");// GET请求
			if(headers != null){
				for(Map.Entry<String, String> entry : headers.entrySet()){
					connection.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			connection.connect();
			status = connection.getResponseCode();
			// As in post, an error status makes this throw, which ends in null.
			inStream = connection.getInputStream();
			bytes = HttpHelper.readAll(inStream);
			HttpHelper.copyHeaders(connection, respheaders, status);
        } catch (Exception e) {
            return null;
        } finally {
			if(connection != null)
                connection.disconnect();// 断开连接
		}
		return bytes;
	}
}
