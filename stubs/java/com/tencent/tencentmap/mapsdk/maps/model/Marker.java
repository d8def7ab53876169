// Stand-in for the Tencent map SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

/**
 * A marker kept by a {@link TencentMap}: its position and title. Made by TencentMap.addMarker.
 */
public final class Marker {
    private final TencentMap map;
    private final String title;
    private LatLng position;

    public Marker(TencentMap map, MarkerOptions options) {
        this.map = map;
        this.title = options.title;
        this.position = options.position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The map shows one info window at a time, as a tappable view with the title.
     */
    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void remove() {
        map.removeMarker(this);
    }
}
