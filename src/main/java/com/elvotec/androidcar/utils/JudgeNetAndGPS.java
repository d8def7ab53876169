/*
 * Reports whether location is switched on, counting either the GPS or the network provider as
 * enough.
 */
package com.elvotec.androidcar.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * Checks of the device's location switch.
 */
public class JudgeNetAndGPS {

    //GPS 或网络定位任一开启即为已开启
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a location service there is nothing to ask, so location counts as off.
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
