/*
 * Carries one order's values as private fields with a getter and setter each and no other logic.
 * The record's only numeric field is the int id, which reads 0 until set. Every other value,
 * including status, workload and the four coordinates, is stored as a string exactly as given.
 */
package com.elvotec.androidcar.ui.main.order.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class TodayOrder extends ModelBean{

    /**
     * id is a primitive int, so an order whose id was never set and one whose id is 0 look the
     * same.
     */
    private int id;
    private String project_name;
    private String contacts;
    private String car_category_text;
    private String car_number;
    /**
     * status and status_text are independent, and this class never derives one from the other. A
     * caller that changes status must update status_text itself, and the same holds for workload
     * and workload_text.
     */
    private String status;
    private String status_text;
    private String workload;
    private String workload_text;
    private String contacts_phone;
    private String starting_point;
    private String finishing_point;
    /**
     * The coordinates are strings, so a caller that needs numbers must parse them. For example,
     * Double.parseDouble("31.5") gives 31.5, while null throws NullPointerException and a
     * non-numeric string throws NumberFormatException.
     */
    private String starting_lat_point;
    private String starting_lng_point;
    private String finishing_lat_point;
    /**
     * Nothing ties these lat/lng strings to starting_point or finishing_point, and any of them can
     * be set or left null on its own.
     */
    private String finishing_lng_point;

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCar_category_text() {
        return car_category_text;
    }

    public void setCar_category_text(String car_category_text) {
        this.car_category_text = car_category_text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getWorkload() {
        return workload;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }

    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    /**
     * Returns the stored string as given, with no trimming or format check, so "" or a value that
     * is not a number can come back here.
     */
    public String getStarting_lat_point() {
        return starting_lat_point;
    }

    public void setStarting_lat_point(String starting_lat_point) {
        this.starting_lat_point = starting_lat_point;
    }

    public String getStarting_lng_point() {
        return starting_lng_point;
    }

    public void setStarting_lng_point(String starting_lng_point) {
        this.starting_lng_point = starting_lng_point;
    }

    public String getFinishing_lat_point() {
        return finishing_lat_point;
    }

    public void setFinishing_lat_point(String finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    public String getFinishing_lng_point() {
        return finishing_lng_point;
    }

    public void setFinishing_lng_point(String finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }
}
