/*
 * Reads and writes strings and flags in the private app_settings file. Each instance opens the
 * file from the given context. Every write is saved with apply(), which updates the in-memory
 * values at once and writes to disk in the background. getBoolean answers false for a missing key.
 */
package com.valdato.modulecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file. getString answers "" for a key that is not
 * stored, so callers never receive null.
 */
public class SPUtils {

    private static final String FILE_NAME = "app_settings";

    private final SharedPreferences preferences;

    public SPUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
