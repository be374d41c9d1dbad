/*
 * Wraps Android SharedPreferences files, by default one named one_player_sp, with typed getters
 * and setters. It also stores whole objects as Java-serialized strings. Every instance opens its
 * file through one context taken from BaseApp when the class loads. All writes use apply, so
 * memory is updated at once and the disk write happens in the background. Reads return the
 * caller's default, or a fixed zero-like value, when a key is missing.
 */
package com.calrevex.one.basesdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrevex.one.basesdk.BaseApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Set;

/**
 * @ClassName: SharedPreferencesUtils
 * @Description: 本地保存数据的工具类
 */

public class SharedPreferencesUtils {
    private SharedPreferences sp = null;//定义SharedPreferences
    private static String userId = "";//用户ID
    /**
     * The context is captured once at class load, and every constructor call uses it to open a
     * file.
     */
    private static Context context = BaseApp.mBaseApp;//定义上下文

    private SharedPreferencesUtils(String name) {
        // MODE_PRIVATE limits the file to this app.
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper. The platform returns the same SharedPreferences object for
     * the same name, so wrappers over one name see each other's writes.
     */
    public static SharedPreferencesUtils getSharedPreferences(String name) {
        return new SharedPreferencesUtils(name);
    }

    /**
     * 获取默认的本地保存数据（文件名 one_player_sp）
     */
    public static SharedPreferencesUtils getSharedPreferences() {
        return new SharedPreferencesUtils("one_player_sp");
    }

    /**
     * 按类型读取基本类型的值
     */
    public <T> T getValue(String name, Class<T> c) {
        // Delegates to the private overload, whose defaults apply when the key is missing.
        if (context == null) {
            throw new RuntimeException("请先调用带有context，name参数的构造！");
        } else {
            return getValue(name, c, sp);
        }
    }

    public void setObject(String key, Object object) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = null;
        try {
            oo = new ObjectOutputStream(bo);
            oo.writeObject(object);
            // ISO-8859-1 maps each byte 0–255 to exactly one char, so the serialized bytes survive
            // as a string. For example, byte 0xAC becomes U+00AC and decodes back to 0xAC in
            // getObject.
            final String value = new String(bo.toByteArray(), "ISO-8859-1");
            SharedPreferences.Editor edit = sp.edit();
            edit.putString(key, value);
            edit.apply();
        } catch (IOException e) {
            // A failure such as a non-Serializable object raises NotSerializableException, an
            // IOException, which is rethrown unchecked with the key in its message.
            throw new IllegalArgumentException("Object could not be serialized for key: " + key, e);
        } finally {
            try {
                bo.close();
                if (oo != null) {
                    oo.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getObject(String key, Class<T> clasz) {
        // A missing key returns null without opening any stream.
        if (sp.contains(key)) {
            String value = sp.getString(key, null);
            Object o = null;
            ByteArrayInputStream bi = null;
            ObjectInputStream in = null;
            try {
                // Reverses setObject's encoding, turning each char back into its original byte.
                bi = new ByteArrayInputStream(value.getBytes("ISO-8859-1"));
                in = new ObjectInputStream(bi);
                o = in.readObject();
                // The cast is unchecked and clasz is never consulted, so a stored object of
                // another type fails only where the caller uses the result.
                return (T) o;
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (bi != null) {
                        bi.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T> T getValue(String name, Class<T> c, SharedPreferences sp) {
        // Only Integer, String, Boolean, Long and Float are handled, with defaults of 0, "",
        // false, 0L and 0f. Any other class yields null.
        if (Integer.class.equals(c)) {
            return (T) Integer.valueOf(sp.getInt(name, 0));
        } else if (String.class.equals(c)) {
            return (T) sp.getString(name, "");
        } else if (Boolean.class.equals(c)) {
            return (T) Boolean.valueOf(sp.getBoolean(name, false));
        } else if (Long.class.equals(c)) {
            return (T) Long.valueOf(sp.getLong(name, 0l));
        } else if (Float.class.equals(c)) {
            return (T) Float.valueOf(sp.getFloat(name, 0f));
        }
        return null;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Behaves the same as putString, since both use apply.
     */
    public void putStringAsyn(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void putStringSet(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public void putFloat(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public String getString(String key, String value) {
        return sp.getString(key, value);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean default_value) {
        return sp.getBoolean(key, default_value);
    }

    public float getFloat(String key, float default_value) {
        return sp.getFloat(key, default_value);
    }

    public int getInt(String key, int default_value) {
        return sp.getInt(key, default_value);
    }

    public long getLong(String key, long default_value) {
        return sp.getLong(key, default_value);
    }

    /**
     * Removes every key in this preferences file, not only the keys written through this wrapper.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
