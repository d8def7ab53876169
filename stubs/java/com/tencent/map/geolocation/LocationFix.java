// Stand-in for the Tencent location SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.map.geolocation;

/**
 * Not an SDK class: the {@link TencentLocation} made from an android.location fix.
 */
class LocationFix implements TencentLocation {
    private final double latitude;
    private final double longitude;
    private final String address;

    LocationFix(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getAddress() {
        return address;
    }
}
