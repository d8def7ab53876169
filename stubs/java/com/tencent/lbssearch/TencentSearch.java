// Stand-in for the Tencent search SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the POI data file ({@link PoiStore}), asynchronously on the main thread.
 */
public class TencentSearch {
    private static final int OK = 200;
    private static final int MAX_RESULTS = 10;
    /** Radius of the POI list of a reverse geocode. */
    private static final double POI_RADIUS_METERS = 1000;
    /** How near a POI must be for its city to count as the point's city. */
    private static final double CITY_RADIUS_METERS = 50000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /**
     * POIs whose title or address holds the keyword, those of the region's city first; when the
     * region has none, those of other cities.
     */
    public void suggestion(SuggestionParam param, final HttpResponseListener<? super SuggestionResultObject> listener) {
        final SuggestionResultObject result = new SuggestionResultObject();
        try {
            String keyword = param.keyword == null ? "" : param.keyword.trim().toLowerCase();
            List<PoiStore.Entry> inRegion = new ArrayList<>();
            List<PoiStore.Entry> elsewhere = new ArrayList<>();
            for (PoiStore.Entry e : PoiStore.all()) {
                if (!e.title.toLowerCase().contains(keyword) && !e.address.toLowerCase().contains(keyword)) continue;
                if (inRegion(e, param.region)) inRegion.add(e);
                else elsewhere.add(e);
            }
            List<PoiStore.Entry> hits = inRegion.isEmpty() ? elsewhere : inRegion;
            result.data = new ArrayList<>();
            for (PoiStore.Entry e : hits.subList(0, Math.min(MAX_RESULTS, hits.size()))) {
                SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
                d.title = e.title;
                d.address = e.address;
                d.city = e.city;
                d.latLng = new LatLng(e.lat, e.lng);
                result.data.add(d);
            }
        } catch (Exception e) {
            fail(listener, e);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(OK, result);
            }
        });
    }

    /**
     * The city of the nearest POI (within 50 km) and, when asked, the POIs within 1 km, nearest
     * first.
     */
    public void geo2address(Geo2AddressParam param, final HttpResponseListener<? super Geo2AddressResultObject> listener) {
        final Geo2AddressResultObject result = new Geo2AddressResultObject();
        try {
            LatLng point = param.location;
            result.result = new Geo2AddressResultObject.ReverseAddressResult();
            result.result.ad_info = new Geo2AddressResultObject.AdInfo();
            List<PoiStore.Entry> near = PoiStore.near(point.latitude, point.longitude, CITY_RADIUS_METERS);
            result.result.ad_info.city = near.isEmpty() ? "" : near.get(0).city;
            if (param.getPoi) {
                result.result.pois = new ArrayList<>();
                for (PoiStore.Entry e : near) {
                    if (result.result.pois.size() == MAX_RESULTS
                            || PoiStore.distance(point.latitude, point.longitude, e.lat, e.lng) > POI_RADIUS_METERS) break;
                    Poi poi = new Poi();
                    poi.title = e.title;
                    poi.address = e.address;
                    poi.latLng = new LatLng(e.lat, e.lng);
                    result.result.pois.add(poi);
                }
            }
        } catch (Exception e) {
            fail(listener, e);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(OK, result);
            }
        });
    }

    /**
     * An empty region matches every city; "北京" matches "北京市".
     */
    private static boolean inRegion(PoiStore.Entry e, String region) {
        String r = trimSuffix(region);
        return r.isEmpty() || r.equals(trimSuffix(e.city)) || r.equals(trimSuffix(e.province));
    }

    private static String trimSuffix(String name) {
        if (name == null) return "";
        name = name.trim();
        if (name.endsWith("市") || name.endsWith("省")) return name.substring(0, name.length() - 1);
        return name;
    }

    private void fail(final HttpResponseListener<?> listener, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(-1, String.valueOf(e.getMessage()), e);
            }
        });
    }
}
