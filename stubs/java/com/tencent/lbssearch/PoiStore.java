// Stand-in for the Tencent search SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.lbssearch;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Not an SDK class: the POI data file (poi.json on the class path) that answers the search
 * stand-in and names the place of a location fix.
 */
public final class PoiStore {

    public static final class Entry {
        public final String title;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final double lat;
        public final double lng;

        Entry(JSONObject o) {
            title = o.optString("title");
            address = o.optString("address");
            province = o.optString("province");
            city = o.optString("city");
            district = o.optString("district");
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
        }
    }

    private static List<Entry> entries;

    private PoiStore() {
    }

    /**
     * All POIs of the file, read once.
     */
    public static synchronized List<Entry> all() throws Exception {
        if (entries == null) {
            InputStream in = PoiStore.class.getClassLoader().getResourceAsStream("poi.json");
            if (in == null) throw new IllegalStateException("poi.json not found on the class path");
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
            } finally {
                in.close();
            }
            JSONArray array = new JSONArray(buffer.toString("UTF-8"));
            List<Entry> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(new Entry(array.getJSONObject(i)));
            }
            entries = Collections.unmodifiableList(list);
        }
        return entries;
    }

    /**
     * The POIs within maxMeters of the point, nearest first.
     */
    public static List<Entry> near(final double lat, final double lng, double maxMeters) throws Exception {
        List<Entry> list = new ArrayList<>();
        for (Entry e : all()) {
            if (distance(lat, lng, e.lat, e.lng) <= maxMeters) list.add(e);
        }
        Collections.sort(list, (a, b) -> Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng)));
        return list;
    }

    /**
     * Great-circle distance in meters.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
