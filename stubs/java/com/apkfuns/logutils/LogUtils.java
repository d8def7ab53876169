// Stand-in for the LogUtils library of com.apkfuns (not served by any registry): only the members this app calls.
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
