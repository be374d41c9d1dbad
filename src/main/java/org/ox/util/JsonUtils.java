/*
 * Converts JSON text or a Map into a JSONObject, and recursively unpacks JSONObject and JSONArray
 * trees into plain HashMaps and ArrayLists. Parse failures come back as null instead of
 * exceptions.
 */
package org.ox.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	private static String TAG = "OxJsonUtil";
	/**
	 * Accepts only a String or a Map; any other type, null, or malformed text returns null.
	 */
	public static JSONObject toJsonObject(Object jsonObj){
		JSONObject json = null; 
		if (null != jsonObj) {
			try {
				if (jsonObj instanceof String) {
					json = new JSONObject((String)jsonObj);
				} else if (jsonObj instanceof Map) {
					json = new JSONObject((Map<?, ?>) jsonObj);
				}
			} catch (Exception e) {
			}
		}
		return json;
	}
	
	public static Map<String, Object> toMap(String jsonStr){
		// Returns null for unparseable text, but an empty map for a valid empty object.
		JSONObject json = toJsonObject(jsonStr); 
		if (json != null){
			try {
				return toMap(json);
			} catch (Exception e) {
			}
		}
		return null;
	}
	
	public static Map<String, Object> toMap(JSONObject object) throws JSONException{
		Map<String, Object> map = new HashMap<String, Object>();
		
		if (object != null){
			Iterator<String> keysItr = object.keys();
			while(keysItr.hasNext()) {
			    String key = keysItr.next();
			    Object value = object.get(key);
	
			    // Nested objects and arrays recurse, so the result holds only maps, lists and leaf
			    // values. JSONObject.NULL is not a JSONObject, so it stays as it is.
			    if(value instanceof JSONObject) {
			        value = toMap((JSONObject)value);
			    }
			    else if(value instanceof JSONArray) {
			        value = toList((JSONArray)value);
			    }
			    
			    map.put(key, value);
			}
		}
		return map;
	}
	
	public static List<Object> toList(JSONArray array) throws JSONException {
		List<Object> list = new ArrayList<Object>();
		
		if (array != null){
			int size = array.length();
			for(int i = 0; i < size; i++) {
			    Object value = array.get(i);
			    // JSONObject.NULL entries are kept, because they are not a Java null.
			    if (value != null){
				    if(value instanceof JSONObject) {
				        value = toMap((JSONObject)value);
				    }
				    else if(value instanceof JSONArray) {
				        value = toList((JSONArray)value);
				    }
				    list.add(value);
			    }
			}
		}
		return list;
	}
}
