// Stand-in for the Tencent navigation SDK's event reporting (not served by any registry): only the members
// this app calls. Events are written to the log instead of a reporting service.
package com.tencent.map.navi.beacon;

import android.util.Log;

public class BeaconHelper {
    public static final int BEA_TRAFFIC = 1;
    public static final int BEA_ETA = 2;

    public static void sentSearchEvent(int event, int status, int errCode, int errType, int httpStatus,
                                       long elapsed, String extra) {
        Log.i("BeaconHelper", "event=" + event + " status=" + status + " errCode=" + errCode + " errType=" + errType
                + " http=" + httpStatus + " elapsed=" + elapsed + "ms " + extra);
    }
}
