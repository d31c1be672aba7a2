package com.caldemex.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of one file: an instance serves the caches (one file per cache class), the
 * static members serve one-off values (file, key).
 */
public class SpHelper {
    public SharedPreferences preferences;

    public SpHelper(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean putString(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return getString2(key, "");
    }

    /** The stored text, or def when nothing (or another type) is stored under key. */
    public String getString2(String key, String def) {
        try {
            return preferences.getString(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public boolean putBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean def) {
        try {
            return preferences.getBoolean(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public boolean putInt(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public int getInt(String key, int def) {
        return readInt(preferences, key, def);
    }

    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    public boolean clear() {
        return preferences.edit().clear().commit();
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    // ---- static access: (context, file, key) ----

    public static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String fileName, String key, String value) {
        return sp(context, fileName).edit().putString(key, value).commit();
    }

    /** A number given to putString is stored as a number, so getInt2 reads it back. */
    public static boolean putString(Context context, String fileName, String key, int value) {
        return putInt(context, fileName, key, value);
    }

    public static String getString(Context context, String fileName, String key) {
        try {
            return sp(context, fileName).getString(key, "");
        } catch (ClassCastException e) {
            return "";
        }
    }

    public static boolean putInt(Context context, String fileName, String key, int value) {
        return sp(context, fileName).edit().putInt(key, value).commit();
    }

    /** The stored number (also when stored as text), or def. */
    public static int getInt2(Context context, String fileName, String key, int def) {
        return readInt(sp(context, fileName), key, def);
    }

    public static int readInt(SharedPreferences preferences, String key, int def) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Integer) return (Integer) value;
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }
}
