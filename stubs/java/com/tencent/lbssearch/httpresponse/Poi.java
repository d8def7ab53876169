// Stand-in for the Tencent search SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A point of interest near a reverse-geocoded point.
 */
public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
}
