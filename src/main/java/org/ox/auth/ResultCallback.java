/*
 * Channel callback carrying the session id, a data map with a code key, and the raw result text.
 */
package org.ox.auth;

import java.util.Map;

public interface ResultCallback {
  void onResult(String sessionId, Map<String, Object> data, String result);
}
