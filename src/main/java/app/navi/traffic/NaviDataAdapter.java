package app.navi.traffic;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** What the navigation tells TrafficRequester about the user's progress. */
public interface NaviDataAdapter {

    /** Index of the route point the user has reached. */
    int getCurPos();

    String getUserId();

    String getImei();

    /** The kind of navigation, passed on to the traffic-time service. */
    int getNavScene();

    /** Index of the route segment the user is on. */
    int getSegmentIndex();

    /** The user's position, or null when unknown. */
    LatLng getCurrentLatLng();
}
