// Stand-in for the Tencent search SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

/**
 * Reverse geocoding answer: the administrative area of the point and the POIs around it.
 */
public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        /** Nearest first; null when the request did not ask for POIs. */
        public List<Poi> pois;
        public AdInfo ad_info;
    }

    public static class AdInfo {
        /** Empty when no known place is near. */
        public String city;
    }
}
