// Stand-in for the Tencent location SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.map.geolocation;

/**
 * Options of a location request. Only allowGPS changes what the stand-in does.
 */
public class TencentLocationRequest {
    boolean allowGPS = true;
    int requestLevel;
    boolean indoorLocationMode;
    boolean allowDirection;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }
}
