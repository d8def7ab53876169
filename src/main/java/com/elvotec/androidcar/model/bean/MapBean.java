package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * Positions of one order for the map screens. All coordinates are decimal degrees as text and
 * may be empty. workload 1 (趟) also has a loading point. polling false stops the refresh.
 */
public class MapBean extends ModelBean {

    private String lat;
    private String lng;
    private String starting_lat_point;
    private String starting_lng_point;
    private String finishing_lat_point;
    private String finishing_lng_point;
    private Integer workload;
    private String distance;
    private String duration;
    private boolean polling;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getStarting_lat_point() {
        return starting_lat_point;
    }

    public String getStarting_lng_point() {
        return starting_lng_point;
    }

    public String getFinishing_lat_point() {
        return finishing_lat_point;
    }

    public String getFinishing_lng_point() {
        return finishing_lng_point;
    }

    public Integer getWorkload() {
        return workload;
    }

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isPolling() {
        return polling;
    }
}
