package com.app.newdiamondworld.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in the app's SharedPreferences.
 */
public class SharedPrefHelper {
    private static final String PREF_NAME = "newdiamondworld_prefs";
    private static SharedPrefHelper instance;
    private final Context context;
    private final SharedPreferences preferences;

    private SharedPrefHelper(Context context) {
        this.context = context;
        // Private to the app. Renaming PREF_NAME leaves values stored under the old name unread.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One helper per application context; a new application (as in each test) gets a new one.
     */
    public static synchronized SharedPrefHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Compared by identity: any other application context replaces the helper.
        if (instance == null || instance.context != appContext) {
            instance = new SharedPrefHelper(appContext);
        }
        return instance;
    }

    public String getPref(String key, String defaultValue) {
        // A key that holds a non-string value makes getString throw.
        return preferences.getString(key, defaultValue);
    }

    public void putPref(String key, String value) {
        // apply writes to disk in the background, but getPref sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
