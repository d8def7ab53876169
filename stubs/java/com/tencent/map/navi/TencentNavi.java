// Stand-in for the Tencent navigation SDK (not served by any registry): only the members this app calls.
package com.tencent.map.navi;

import android.content.Context;
import android.provider.Settings;

public class TencentNavi {

    /** The device's ANDROID_ID, used as the device id of uploaded GPS buckets. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
