/*
 * Holds one exit permit as read from the answer: the project, the driver and car, the period it
 * covers, two pictures and the review outcome. The class has no setters, so a permit can only
 * change through a new answer.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * An exit permit of /pjapi/project_pass_card. status 0 waiting, 1 passed, 2 rejected. pic1 and pic2
 * are image URLs.
 */
public class ShipperBean extends ModelBean {

    private int id;
    private String project_name;
    private String driver_name;
    private String car_number;
    private String driver_phone;
    /**
     * start_time and end_time are kept as the server's text; nothing here parses or compares them.
     */
    private String start_time;
    private String end_time;
    private String pic1;
    private String pic2;
    private String reason;
    /**
     * A plain int, so an unset status is 0, the same value as waiting.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }
}
