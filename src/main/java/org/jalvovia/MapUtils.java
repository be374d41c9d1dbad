package org.jalvovia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapUtils {
	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	/** A copy of the keys, or null for an empty map; safe to iterate while the map changes. */
	public static <K> List<K> keys(Map<K, ?> map) {
		if (isEmpty(map))
			return null;
		while (true) {
			try {
				return new ArrayList<K>(map.keySet());
			} catch (java.util.ConcurrentModificationException e) {
				// another thread added an entry meanwhile: copy again
			}
		}
	}
}
