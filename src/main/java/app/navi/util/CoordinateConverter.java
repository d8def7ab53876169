package app.navi.util;

/** Projects a position to Web Mercator metres, the plane the traffic service measures in. */
public class CoordinateConverter {
    private static final double EARTH_RADIUS = 6378137.0;

    /** Returns {x, y}: x eastwards from longitude 0, y northwards from the equator. */
    public static double[] latLngToXY(double latitude, double longitude) {
        double x = EARTH_RADIUS * Math.toRadians(longitude);
        double y = EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
        return new double[]{x, y};
    }
}
