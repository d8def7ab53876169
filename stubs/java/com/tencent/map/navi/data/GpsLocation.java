// Stand-in for the Tencent navigation SDK (not served by any registry): only the members this app calls.
package com.tencent.map.navi.data;

/** One GPS fix as the navigation SDK hands it out. */
public class GpsLocation {
    private double longitude;
    private double latitude;
    private long time;
    private float velocity;
    private float direction;
    private float accuracy;
    private float phoneDirection;

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setPhoneDirection(float phoneDirection) {
        this.phoneDirection = phoneDirection;
    }
}
