package app.navi.location;

/**
 * One GPS fix fed to the traffic requester. Angles in degrees, altitude in metres, speed in m/s, accuracy in
 * metres, timestamp in milliseconds.
 */
public class GpsPoint {
    public double longitude;
    public double latitude;
    public double altitude;
    public long timestamp;
    public double direction;
    public double speed;
    public double accuracy;
    public int motion;
    public int gpsQuality;
    public int deltaAngle;
    public int deltaSpeed;
    public int mainConfidence;

    public GpsPoint() {
    }

    public GpsPoint(GpsPoint other) {
        this.longitude = other.longitude;
        this.latitude = other.latitude;
        this.altitude = other.altitude;
        this.timestamp = other.timestamp;
        this.direction = other.direction;
        this.speed = other.speed;
        this.accuracy = other.accuracy;
        this.motion = other.motion;
        this.gpsQuality = other.gpsQuality;
        this.deltaAngle = other.deltaAngle;
        this.deltaSpeed = other.deltaSpeed;
        this.mainConfidence = other.mainConfidence;
    }
}
