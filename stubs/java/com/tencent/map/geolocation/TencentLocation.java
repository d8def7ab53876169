// Stand-in for the Tencent location SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.map.geolocation;

/**
 * A location fix handed to a {@link TencentLocationListener}.
 */
public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getAddress();
}
