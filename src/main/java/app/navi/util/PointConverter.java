package app.navi.util;

import android.graphics.Point;

/**
 * Converts points between WGS-84 and the map's GCJ-02 ("Mars") coordinates. A point is x = longitude,
 * y = latitude, in 1e-6 degrees. Outside China the two systems are the same.
 */
public class PointConverter {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /** GCJ-02 to WGS-84 (one-step inverse, within a few metres). */
    public static Point toWgs84Point(int x, int y) {
        double lon = x / 1e6;
        double lat = y / 1e6;
        double[] d = offset(lon, lat);
        return new Point((int) Math.round((lon - d[0]) * 1e6), (int) Math.round((lat - d[1]) * 1e6));
    }

    /** WGS-84 to GCJ-02. */
    public static Point toMarsPoint(int x, int y) {
        double lon = x / 1e6;
        double lat = y / 1e6;
        double[] d = offset(lon, lat);
        return new Point((int) Math.round((lon + d[0]) * 1e6), (int) Math.round((lat + d[1]) * 1e6));
    }

    /** {dLon, dLat} in degrees that GCJ-02 adds to a WGS-84 position. */
    private static double[] offset(double lon, double lat) {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{0, 0};
        }
        double x = lon - 105.0;
        double y = lat - 35.0;
        double common = (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x)) + common
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x)) + common
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = Math.toRadians(lat);
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLon, dLat};
    }
}
