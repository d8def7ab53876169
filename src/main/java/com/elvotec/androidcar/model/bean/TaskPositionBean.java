/*
 * Holds the position details of one task as plain data: a current longitude/latitude pair, a car
 * number, and a project name and address. It also keeps named starting and finishing points, each
 * with its own coordinate pair. All coordinates are boxed Double values, so any of them reads as
 * null until its setter has run. The getters use camelCase names without underscores and return
 * exactly what was last stored.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class TaskPositionBean extends ModelBean {
    private  Integer id;
    Double lng_point;
    Double lat_point;
    String car_no;
    private String project_name;
    String starting_point;
    private String finishing_point;
    String project_address;
    /**
     * The starting, finishing and project points each keep latitude and longitude in separate
     * fields, so a point is only complete once both of its setters have been called.
     */
    Double starting_lat_point;
    Double starting_lng_point;
    Double finishing_lat_point;
    Double finishing_lng_point;
    Double project_lat_point;
    Double project_lng_point;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getLngPoint() {
        return lng_point;
    }

    public void setLngPoint(Double lng_point) {
        this.lng_point = lng_point;
    }

    public Double getLatPoint() {
        return lat_point;
    }

    public void setLatPoint(Double lat_point) {
        this.lat_point = lat_point;
    }

    public String getCarNo() {
        return car_no;
    }

    public void setCarNo(String car_no) {
        this.car_no = car_no;
    }

    public String getProjectName() {
        return project_name;
    }

    public void setProjectName(String project_name) {
        this.project_name = project_name;
    }

    public String getStartingPoint() {
        return starting_point;
    }

    public void setStartingPoint(String starting_point) {
        this.starting_point = starting_point;
    }

    public String getFinishingPoint() {
        return finishing_point;
    }

    public void setFinishingPoint(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getProjectAddress() {
        return project_address;
    }

    public void setProjectAddress(String project_address) {
        this.project_address = project_address;
    }

    /**
     * This getter is spelled getstartingLatPoint, with a lowercase s, while its setter is
     * setStartingLatPoint, so a caller must use this exact name to read the starting latitude.
     */
    public Double getstartingLatPoint() {
        return starting_lat_point;
    }

    public void setStartingLatPoint(Double starting_lat_point) {
        this.starting_lat_point = starting_lat_point;
    }

    public Double getStartingLngPoint() {
        return starting_lng_point;
    }

    public void setStartingLngPoint(Double starting_lng_point) {
        this.starting_lng_point = starting_lng_point;
    }

    public Double getFinishingLatPoint() {
        return finishing_lat_point;
    }

    public void setFinishingLatPoint(Double finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    public Double getFinishingLngPoint() {
        return finishing_lng_point;
    }

    public void setFinishingLngPoint(Double finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }

    public Double getProjectLatPoint() {
        return project_lat_point;
    }

    public void setProjectLatPoint(Double project_lat_point) {
        this.project_lat_point = project_lat_point;
    }

    public Double getProjectLngPoint() {
        return project_lng_point;
    }

    public void setProjectLngPoint(Double project_lng_point) {
        this.project_lng_point = project_lng_point;
    }
}
