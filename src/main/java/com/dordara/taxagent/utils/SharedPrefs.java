package com.dordara.taxagent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordara.taxagent.data.AdPreferences;

/**
 * Reads a value of the app's stored settings.
 */
public class SharedPrefs {
    /**
     * Returns the value stored under key, of defaultValue's type (String, Integer, Long, Boolean or
     * Float), or defaultValue when none is stored.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(AdPreferences.PREFS, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }
}
