/*
 * Shared response handling for HttpClient and HttpsClient. It reads a response stream fully into
 * memory, and copies the response headers plus the status code into a map the caller supplies.
 */
package org.jalvovia;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HttpHelper {
	public static void copyHeaders(HttpURLConnection conn,
			Map<String, String> headers, int responseCode) {
		if (headers == null || conn == null || conn.getHeaderFields() == null)
			return;

		// The target map is cleared first, so afterwards it holds only this response's headers; a
		// header with several values keeps only its first.
		headers.clear();
		for (Map.Entry<String, List<String>> entry : conn.getHeaderFields()
				.entrySet()) {
			/* 有部分http请求会返回key=null的值 造成空指针 */
			if (entry.getKey() == null)
				continue;
			if (entry.getValue() != null) {
				entry.getValue().size();
			}
			headers.put(entry.getKey(), entry.getValue().get(0));
		}

		// The status goes in under a fixed key as decimal text, so 200 becomes "200".
		headers.put("EtHttpResponseCode", String.valueOf(responseCode));
	}

	public static byte[] readAll(InputStream stream) {
		if(stream == null)
			return null;
		
		byte[] data;
		
		List<Byte> parts = new ArrayList<Byte>();
		byte[] buffer = new byte[1024];
		// Reading stops once at least 200 MB have been read. The last 1024-byte read can pass that
		// by up to 1023 bytes, and what was read so far is returned as a complete result.
		final int maxLength = 200 * 1024 * 1024;//200M
		int totalRead = 0;
		int read;
		boolean complete = false;

		try {
			while (totalRead < maxLength) {
				read = stream.read(buffer, 0, buffer.length);
				if(read < 0)
					break;
				totalRead += read;
				for (int i = 0; i < read; i++)
					parts.add(buffer[i]);
			}
			complete = true;
		} catch (Exception e) {
			// 读异常，已读数据作废
		} finally {
			try {
				stream.close();
			} catch (IOException ioe) {
				complete = false;
			}
		}
		
		// complete is true only when the loop ended without an exception and close succeeded. A
		// failed close therefore turns even a full read into null, while an empty stream yields an
		// empty array, not null.
		if(!complete)
			return null;
			
		// Each byte was boxed into the list one at a time; here they are unboxed into a single
		// array sized to the total read.
		data = new byte[parts.size()];
		for(int i = 0; i < data.length; i++)
			data[i] = parts.get(i);
        return data;
	}
}
