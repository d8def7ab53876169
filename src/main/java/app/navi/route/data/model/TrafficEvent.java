package app.navi.route.data.model;

import android.graphics.Point;

/**
 * A traffic event on a route, covering route points coorStart..coorEnd. startPoint and endPoint are in the map's
 * coordinates (GCJ-02), 1e-6 degrees, x = longitude.
 */
public class TrafficEvent {
    public int eventId;
    public int eventType;
    public int informType;
    public int shapeType;
    public int speed;
    public int coorStart;
    public int coorEnd;
    public int length;
    public Point startPoint;
    public Point endPoint;
    public String msg;
}
