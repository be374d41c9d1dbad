/*
 * Thin wrappers over HttpRequester that send GET requests or POST requests with JSON or plain-text
 * bodies. Response bytes are decoded as UTF-8, and the URL, request and result are logged through
 * OxLogger. The async variants run the blocking post on a new thread and pass the body and the
 * filled response-header map to a callback on that thread. Multipart posts are handed to
 * MultipartHttp, and appendEncryptFlag adds a query parameter to a URL.
 */
package org.ox.util;

import java.util.HashMap;
import java.util.Map;

import org.jalvovia.HttpRequester;
import org.jalvovia.StringUtils;
import org.ox.log.OxLogger;

public final class HttpUtils {
	
	public static String get(String urlStr, Map<String, String> responseHeader) {
		// The timeout is fixed at 3000 and no request headers are sent. A null response becomes an
		// empty string rather than null.
		byte [] result = HttpRequester.request(urlStr, 3000, null, responseHeader);
		String ret = "";
		if(result != null){
			ret = StringUtils.fromBytes(result, "utf-8");
		}
	
	    OxLogger.logInner("OxHttpUtil", "[GET] url:" + urlStr + "\nresult:" + ret);
		return ret;
	}

	public static String postJson(String urlStr, String json, int connectionTimeout, Map<String, String> header, Map<String, String> responseHeader){
        // Writes both headers into the caller's map and overwrites those keys, so the map must be
        // non-null and mutable. The caller sees the changes after the call.
        header.put("Content-Type", "application/json;charset=utf-8");
        header.put("Accept","application/json");
        byte [] req;
		byte [] res;
		req = json.getBytes();
		res = HttpRequester.requestWithBody(urlStr, req, connectionTimeout, header, responseHeader);
        String ret = StringUtils.fromBytes(res, "utf-8");

		// The value labelled responseHeader in this log line is the request header map.
		OxLogger.logInner("OxHttpUtil", "[POST] url:" + urlStr + "\njson param:" + json +  "\nresponseHeader: " + header + "\nresult:" + ret);
		return ret;
	}
	
	public static String postJson(String urlStr, String json, int connectionTimeout, Map<String, String> responseHeader) {
		// Same as the overload above, but uses a fresh map holding only the two JSON headers.
		Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/json;charset=utf-8");
        header.put("Accept","application/json");
        byte [] req;
		byte [] res;
		req = json.getBytes();
		res = HttpRequester.requestWithBody(urlStr, req, connectionTimeout, header, responseHeader);
		String ret = StringUtils.fromBytes(res, "utf-8");
		
		OxLogger.logInner("OxHttpUtil", "[POST] url:" + urlStr + "\njson param:" + json + "\nresponseHeader: " + header + "\nresult:" + ret);
		return ret;
	}
	
	public static String postText(String urlStr, String text, int connectionTimeout, Map<String, String> responseHeader) {
		Map<String, String> header = new HashMap<String, String>();
        // Plain-text counterpart of postJson; the response is still decoded as UTF-8.
        header.put("Content-Type", "text/plain;charset=utf-8");
        header.put("Accept","text/plain");
        byte [] req;
		byte [] res;
		req = text.getBytes();
		res = HttpRequester.requestWithBody(urlStr, req, connectionTimeout, header, responseHeader);
		
		String ret = StringUtils.fromBytes(res, "utf-8");
		OxLogger.logInner("OxHttpUtil", "[POST] url:" + urlStr + "\ntext param:" + text + "\nresponseHeader: " + header + "\nresult:" + ret);
		return ret;
	}
	
	public interface ResponseCallback{
        /**
         * headers is the map that HttpRequester filled during the request.
         */
        void onResponse(String content, Map<String, String> headers);
    }
	
	public static void asyncPostJson(final String url, final String json, final int connectionTimeout, final ResponseCallback callback){
        // Starts an unpooled thread for each call. The callback runs on that worker thread, not
        // the caller's, so UI work must be posted back to the UI thread. A null callback discards
        // the result.
        Runnable addRequest = new Runnable() {
			public void run() {
				HashMap<String, String> responseHeaders = new HashMap<String, String>();
		    	String responseContent = HttpUtils.postJson(url, json, connectionTimeout, responseHeaders);
		    	if (callback != null){
		    		callback.onResponse(responseContent, responseHeaders);
		    	}
			}
		};
		new Thread(addRequest).start();
    }
	
	public static void asyncPostText(final String url, final String text, final int connectionTimeout, final ResponseCallback callback){
        // Text variant with the same threading and callback rules as asyncPostJson.
        Runnable addRequest = new Runnable() {
			public void run() {
				HashMap<String, String> responseHeaders = new HashMap<String, String>();
		    	String responseContent = HttpUtils.postText(url, text, connectionTimeout, responseHeaders);
		    	if (callback != null){
		    		callback.onResponse(responseContent, responseHeaders);
		    	}
			}
		};
		new Thread(addRequest).start();
    }
	
	public static String postMultipart(String urlStr, Map<String, String> headerMap, 
			Map<String, Object> dataMap, Map<String,Map<String,byte[]>> fileMap, int connectionTimeout){
		return MultipartHttp.postMultipartUtf8(urlStr, headerMap, dataMap, fileMap, connectionTimeout);
	}
	
	//append the "encrypt=1" query parameter
	public static String appendEncryptFlag(String url){
	    StringBuilder sb = new StringBuilder(url);
	    // "?" is added when the URL has none. With a "?" present, "&" is added only when splitting
	    // on "?" gives exactly two parts. Traces: /p gives /p?encrypt=1; /p?a=1 gives
	    // /p?a=1&encrypt=1; for /p? split drops the empty trailing part, the length is 1, and the
	    // result is /p?encrypt=1.
	    if (!url.contains("?")){
	    	sb.append("?");
	    }
	    else{
	    	String[] b = url.split("\\?");
	    	if (b.length == 2){
	    		sb.append("&");
	    	}
	    }
	    sb.append("encrypt=1");
	    return sb.toString();
	}

}
