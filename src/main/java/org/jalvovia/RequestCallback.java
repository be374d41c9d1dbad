/*
 * Callback that receives a request's URL, its response object and the elapsed duration.
 */
package org.jalvovia;

public interface RequestCallback {
	
	public void onResponse(String url, Object response, long duration);
}
