// Stand-in for the Tencent navigation SDK's logger (not served by any registry): only the members this app
// calls, written to android.util.Log.
package com.tencent.navi.surport.logutil;

import android.util.Log;

public class TLog {

    public static void e(String tag, int type, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, int type, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void w(String tag, int type, String msg) {
        Log.w(tag, msg);
    }
}
