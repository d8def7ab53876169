// Stand-in for the Tencent map SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Builder of a marker: position, icon, title and a few display flags.
 */
public final class MarkerOptions {
    final LatLng position;
    BitmapDescriptor icon;
    String title;
    boolean flat;
    boolean clockwise = true;
    boolean infoWindowEnable = true;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions clockwise(boolean clockwise) {
        this.clockwise = clockwise;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        return this;
    }
}
