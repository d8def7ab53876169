// Stand-in for the Tencent location SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /**
     * error is 0 for a real fix. Otherwise the location's coordinates are Double.MIN_VALUE and
     * reason says what went wrong.
     */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
