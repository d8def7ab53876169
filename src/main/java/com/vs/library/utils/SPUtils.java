package com.vs.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app. getInstance and the constructor open the same private file
 * through the application context, so values written by one are read by the other. SharedPreferences
 * is thread-safe, so this may be used from OkHttp threads.
 */
public class SPUtils {

    private static final String FILE_NAME = "vs_library_sp";
    private static final String KEY_RE_LOGIN = "re_login";

    private final SharedPreferences sp;

    public SPUtils(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sp = app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Cheap: the platform caches the SharedPreferences per file, so every instance shares it.
     */
    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    /**
     * @return the stored text, or "" when the key is missing
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    /**
     * Marks that the session ended on the server side and the user must log in again.
     */
    public void setReLogin(boolean reLogin) {
        putBoolean(KEY_RE_LOGIN, reLogin);
    }
}
