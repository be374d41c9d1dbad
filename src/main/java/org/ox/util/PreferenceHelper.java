/*
 * Keeps string values in one private SharedPreferences file, which init opens.
 */
package org.ox.util;

import android.content.Context;
import android.content.SharedPreferences;

/** String values in one SharedPreferences file; init must run first. */
public class PreferenceHelper {
    private static SharedPreferences prefs;

    public static void init(Context context, String name) {
        // A later init switches every caller to the new file.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean put(String key, String value) {
        // Returns false before init; commit writes synchronously and reports whether it succeeded.
        return prefs != null && prefs.edit().putString(key, value).commit();
    }

    public static String get(String key) {
        return getOrDefault(key, null);
    }

    public static String getOrDefault(String key, String defaultValue) {
        // Before init this always returns the default, so get returns null.
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }
}
