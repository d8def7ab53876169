/*
 * Gives typed put and get helpers over one private preferences file, reached through the
 * application singleton. Writes use apply, so the in-memory value changes at once and is saved to
 * disk in the background.
 */
package com.elvotec.androidcar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvotec.androidcar.App;

public class SharedPrefsUtil {

    public static SharedPreferences getAppSp() {
        return App.getInstance().getSharedPreferences("androidadmin", Context.MODE_PRIVATE);
    }

    public static void putIntValue(Context context, String memo, int value) {
        getAppSp().edit().putInt(memo, value).apply();
    }

    /**
     * A missing key reads as 0, just as the other getters return an empty string or false. A
     * stored default therefore looks the same as an absent key.
     */
    public static int getIntValue(Context context, String memo) {
        return getAppSp().getInt(memo, 0);
    }

    public static void putStringValue(Context context, String memo, String value) {
        getAppSp().edit().putString(memo, value).apply();
    }

    public static String getStringValue(Context context, String memo) {
        return getAppSp().getString(memo, "");
    }

    public static void putBooleanValue(Context context, String memo, Boolean value) {
        getAppSp().edit().putBoolean(memo, value).apply();
    }

    public static Boolean getBooleanValue(Context context, String memo) {
        return getAppSp().getBoolean(memo, false);
    }
}
