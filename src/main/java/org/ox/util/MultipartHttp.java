/*
 * Builds a multipart/form-data body in memory from text fields and named file byte arrays, and
 * posts it over HttpURLConnection with a fixed boundary. The response is read into a byte array
 * capped near 10 MB. The string variants decode those bytes with a given charset or with UTF-8,
 * and any failure gives an empty string.
 */
package org.ox.util;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jalvovia.ByteUtils;
import org.jalvovia.MapUtils;
import org.jalvovia.StringUtils;

public class MultipartHttp {
	public static byte[] postMultipartBytes(String urlStr, Map<String, String> headerMap, 
            Map<String, Object> dataMap, Map<String,Map<String,byte[]>> fileMap, int connectionTimeout){
		final String boundary = "----WebKitFormBoundary7MA4YWxkTrZu0gW";
        byte[] result = new byte[0];
        // Returns an empty array without connecting when the URL is empty or there are no files,
        // so a form with text fields only is never sent.
        if (StringUtils.isEmpty(urlStr)){
        	return result;
        }
        if (MapUtils.isEmpty(fileMap)){
        	return result;
        }
        // A negative timeout becomes 10000 ms; zero is kept, and HttpURLConnection treats zero as
        // no timeout.
        if (connectionTimeout < 0){
        	connectionTimeout = 10000;
        }
        HttpURLConnection conn = null;
        String contentType = "multipart/form-data;boundary=" + boundary;
        byte[] range = StringUtils.toBytes("\r\n", "utf-8");
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(connectionTimeout);
            conn.setReadTimeout(connectionTimeout);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestMethod("POST");//use post method
            conn.setRequestProperty("Content-Type",contentType);
            
            // Caller headers are set after Content-Type, so a Content-Type entry here replaces the
            // multipart type and its boundary.
            if (headerMap != null){
            	for(String header :headerMap.keySet()){
            		String value = headerMap.get(header);
            		conn.setRequestProperty(header, value);
            	}
            }
            
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            List<byte []> list = new ArrayList<byte []>();
            StringBuilder sb = new StringBuilder();
            //struct data.
            for (String name : dataMap.keySet()) {
                sb.setLength(0);
                sb.append("--");
                sb.append(boundary);
                sb.append("\r\n");
                sb.append("Content-Disposition: form-data; name=\""
                        + name + "\"");
                sb.append("\r\n\r\n");
                sb.append(dataMap.get(name));
                byte[] data = StringUtils.toBytes(sb.toString(), "utf-8");
                list.add(data);
                list.add(range);
            }
            //struct file.
            for (String name : fileMap.keySet()) {
            	Map<String,byte[]> nameFileMap = fileMap.get(name);
            	for (String fileName : nameFileMap.keySet()){
            		byte[] b = nameFileMap.get(fileName);
            	    sb.setLength(0);
            	    sb.append("--");
            	    sb.append(boundary);
            	    sb.append("\r\n");
            	    sb.append("Content-Disposition: form-data; name=\""
            	            + name + "\"; filename=\""
            	            + fileName + "\"\r\n");
            	    sb.append("Content-Type:" + name + "\r\n\r\n");
            	    byte[] data = StringUtils.toBytes(sb.toString(),"utf-8");

            	    list.add(data);
            	    list.add(b);
            	    list.add(range);
            	}
            }
            //struct end tab.
            byte[] endData =  StringUtils.toBytes(("--" + boundary + "--"), "utf-8");
            // The closing delimiter ends with "--" and has no trailing CRLF.
            list.add(endData);
            // All parts are joined into one more in-memory copy before a single write.
            byte [] postBuffer = ByteUtils.concat(list);
            out.write(postBuffer, 0, postBuffer.length);
            out.flush();
            // For status 400 and above, getInputStream throws, the catch handles it, and the empty
            // array is returned. A read error here makes the result null.
            result = readStream(conn.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally{
            if (conn != null){
		            conn.disconnect();
            }
        }
        return result;
    }
	
	public static String postMultipart(String urlStr, Map<String, String> headerMap, 
            Map<String, Object> dataMap, Map<String,Map<String,byte[]>> fileMap, int connectionTimeout, String charset){
		String result = "";
		byte [] resultBytes =  postMultipartBytes(urlStr, headerMap,dataMap, fileMap,connectionTimeout);
		// A null result from a read error and an empty result both give an empty string.
		if (resultBytes != null && resultBytes.length > 0){
			result = StringUtils.fromBytes(resultBytes, charset);
		}
		return result;
	}
	
	public static String postMultipartUtf8(String urlStr, Map<String, String> headerMap, 
            Map<String, Object> dataMap, Map<String,Map<String,byte[]>> fileMap, int connectionTimeout){
		return postMultipart(urlStr, headerMap, dataMap, fileMap, connectionTimeout, "utf-8");
	}

	public static byte[] readStream(InputStream inStream){
		if(inStream == null){
			return null;
		}
		boolean error = false;
		int len = 0;
		List<Byte> out = new ArrayList<Byte>();
		final int buffum = 1024;
		final int maxContentLength = 10 * 1024 * 1024;
		byte [] buffer = new byte[buffum];
		try {
			int read;
			// Stops once len reaches 10 * 1024 * 1024. The limit is checked before each read, so a
			// partial chunk can push the total past the limit by up to 1023 bytes.
			while( len < maxContentLength &&(read = inStream.read(buffer, 0, buffum)) >= 0){
				len += read;
				for (int i = 0;i < read; i ++){
					out.add(buffer[i]);
				}
			}
		}
     catch (Exception e) {
    	 error = true;
     }
     finally{
    	 try {
    		 inStream.close();
	     } catch (IOException e) {
		     error = true;
	     }
     }
		byte [] bytes = null;
		// Any read or close error returns null rather than the bytes read so far; the stream is
		// closed in every case.
		if (!error){
	     bytes = new byte [out.size()];
	     for (int i = 0 ;i < out.size(); i ++ ){
	    	 bytes[i] = out.get(i);
	     }
		}
		return bytes;
	}
}
