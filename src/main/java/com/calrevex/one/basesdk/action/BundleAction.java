/*
 * Typed readers over whatever Bundle the implementer returns from getBundle. Each reader calls
 * getBundle again and checks it for null. A missing bundle gives the default: 0 for numbers, null
 * for objects. A missing key gives the same, because Bundle returns the default it is passed. The
 * one-argument number readers pass 0 to their two-argument forms. The two-argument forms take an
 * int default, which widens to long, float or double.
 */
package com.calrevex.one.basesdk.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <pre>
 *     desc   : Bundle 意图传递接口
 * </pre>
 */
public interface BundleAction {

    /**
     * 获取 Bundle 对象
     */
    Bundle getBundle();

    default int getInt(String key) {
        return getInt(key, 0);
    }

    default int getInt(String key, int defaultValue) {
        // getBundle is called twice, so an implementation that builds a new Bundle on each call is
        // read twice.
        return getBundle() != null ? getBundle().getInt(key, defaultValue) : defaultValue;
    }

    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * The int default widens, so getLong(key, 5) yields 5L when the key is absent.
     */
    default long getLong(String key, int defaultValue) {
        return getBundle() != null ? getBundle().getLong(key, defaultValue) : defaultValue;
    }

    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    default float getFloat(String key, int defaultValue) {
        return getBundle() != null ? getBundle().getFloat(key, defaultValue) : defaultValue;
    }

    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    default double getDouble(String key, int defaultValue) {
        return getBundle() != null ? getBundle().getDouble(key, defaultValue) : defaultValue;
    }

    default String getString(String key) {
        return getBundle() != null ? getBundle().getString(key) : null;
    }

    default <P extends Parcelable> P getParcelable(String key) {
        return getBundle() != null ? getBundle().getParcelable(key) : null;
    }

    default <S extends Serializable> S getSerializable(String key) {
        // The unchecked cast is not checked here; a stored value of another type throws
        // ClassCastException where the caller assigns it.
        return getBundle() != null ? (S) getBundle().getSerializable(key) : null;
    }

    default ArrayList<String> getStringArrayList(String key) {
        return getBundle() != null ? getBundle().getStringArrayList(key) : null;
    }

    default ArrayList<Integer> getIntegerArrayList(String key) {
        return getBundle() != null ? getBundle().getIntegerArrayList(key) : null;
    }
}
