/*
 * Sends a request to an address and returns the raw response bytes. It routes to HttpsClient when
 * the address starts with "https" in any case, and to HttpClient otherwise; request uses get and
 * requestWithBody uses post.
 */
package org.jalvovia;

import java.util.Map;

public class HttpRequester {
	public static byte[] request(String addr, int timeout,
			Map<String, String> headers, Map<String, String> params) {
		if(StringUtils.isEmpty(addr)){
			return null;
		}
		if(timeout <=0){timeout = 5000;}
		byte[] data = null;
		if(isHttps(addr)){
			data = HttpsClient.get(addr, timeout, headers, params);
		}else{
			data = HttpClient.get(addr, timeout, headers, params);
		}
		return data;
	}
	
	public static byte[] requestWithBody(String addr, byte[] body, int timeout,Map<String, String> headers, Map<String, String> params) {
		if(StringUtils.isEmpty(addr)){return null;}
		if(timeout <=0){timeout = 5000;}
		if(isHttps(addr)){
			return HttpsClient.post(addr, body, timeout, headers, params);
		}
		return HttpClient.post(addr, body, timeout, headers, params);
	}
	
	private static boolean isHttps(String url) {
		// The length check keeps substring(0, 5) from throwing, so an address such as "http"
		// returns false.
		if(url.length() < 5)return false;
		return url.substring(0, 5).toUpperCase().equals("HTTPS");
	}
}
