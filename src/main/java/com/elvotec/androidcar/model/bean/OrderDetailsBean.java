/*
 * Holds one order's summary as fields on a ModelBean subclass: project, car, order number, route
 * points, work start and end times with text forms, hours, the launching and checking users,
 * status and workload. Each method reads or writes one field with no conversion, so a time and its
 * _text string are set separately and can differ.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class OrderDetailsBean extends ModelBean {

    private String car_icon;

    private String project_name;
    private String car_number;
    private String order_number;
    private String car_category_name;
    private String starting_point;
    private String finishing_point;

    //工作开始时间
    Integer work_start_time;
    /**
     * work_start_time and work_end_time are package-private Integer fields, readable directly from
     * the same package as well as through getters; nothing checks that the end time is not before
     * the start.
     */
    private String work_start_time_text;
    //工作结束时间
    Integer work_end_time;
    private String work_end_time_text;
    /**
     * Hours is a primitive double, so it reads 0.0 until setHours runs; the bean does not compute
     * it from the start and end times.
     */
    double Hours;
    //路单发起人
    private String launch_user;
    //路单审核人
    private String checker_user;

    /**
     * status is a String here, whereas OrderDetailBean keeps status as an Integer, so code that
     * handles both must convert.
     */
    private String status;

    private String workload;
    private String workload_text;


    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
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

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getCar_category_name() {
        return car_category_name;
    }

    public void setCar_category_name(String car_category_name) {
        this.car_category_name = car_category_name;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    /**
     * Returns null when unset; unboxing it into an int in that case throws NullPointerException.
     */
    public Integer getWork_start_time() {
        return work_start_time;
    }

    public void setWork_start_time(Integer work_start_time) {
        this.work_start_time = work_start_time;
    }

    public String getWork_start_time_text() {
        return work_start_time_text;
    }

    public void setWork_start_time_text(String work_start_time_text) {
        this.work_start_time_text = work_start_time_text;
    }

    public Integer getWork_end_time() {
        return work_end_time;
    }

    public void setWork_end_time(Integer work_end_time) {
        this.work_end_time = work_end_time;
    }

    public String getWork_end_time_text() {
        return work_end_time_text;
    }

    public void setWork_end_time_text(String work_end_time_text) {
        this.work_end_time_text = work_end_time_text;
    }

    public double getHours() {
        return Hours;
    }

    /**
     * The parameter is lower-case hours and the field capital Hours, so the plain assignment
     * writes the field without needing this.
     */
    public void setHours(double hours) {
        Hours = hours;
    }

    public String getChecker_user() {
        return checker_user;
    }

    public void setChecker_user(String checker_user) {
        this.checker_user = checker_user;
    }

    public String getLaunch_user() {
        return launch_user;
    }

    public void setLaunch_user(String launch_user) {
        this.launch_user = launch_user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
