package app.navi.route.data.model;

/** The traffic time, in seconds, of one route segment. */
public class TrafficSegment {
    public int segmentIndex;
    public int trafficTime;
}
