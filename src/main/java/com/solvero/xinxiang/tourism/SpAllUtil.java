/*
 * Keeps app settings in one private SharedPreferences file named "settings", which is opened again
 * from the application context on every call. setParam picks the typed put from the runtime class
 * of the value. getParam picks the typed get from the class of the default. So a key must be read
 * with a default of the same type it was written with, or SharedPreferences throws
 * ClassCastException.
 */
package com.solvero.xinxiang.tourism;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvero.xinxiang.base.BaseApplication;

/**
 * Settings in SharedPreferences; the type of a value follows the default it is read with.
 */
public class SpAllUtil {

    private static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Any other type, null included, goes through String.valueOf, so a null value is saved as
        // the text "null".
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, String.valueOf(value));
        // apply writes to disk in the background, but the in-memory map is updated at once, so an
        // immediate getParam sees the new value.
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        SharedPreferences prefs = prefs();
        if (defaultValue instanceof Boolean) return prefs.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return prefs.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return prefs.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return prefs.getFloat(key, (Float) defaultValue);
        // Any default that is not Boolean, Integer, Long or Float is cast to String here, so only
        // a String or null default fits.
        return prefs.getString(key, (String) defaultValue);
    }
}
