/*
 * Car order record: driver id, name, phone and avatar; start and finishing points; creation and
 * work start times; a task price; jinchang time and address; the launching user; car number and
 * category with their texts; order number, type, status and workload. Each accessor reads or
 * writes its one field unchanged, with no defaults or null handling, so every field starts null
 * and each getter returns whatever was last stored. Accessor names keep the fields' snake_case, so
 * field-based and property-based mappers see the same keys.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class CarPendingBean extends ModelBean {
    /**
     * The id fields (driver_id, comment_id, launch_user_id, id, car_id, task_id and
     * car_category_id) are boxed Integers, so they read null until set, and unboxing one while it
     * is null throws NullPointerException.
     */
    private Integer driver_id;
    private String driver;
    private String driver_phone;
    private String finishing_point;
    /**
     * Time values, including createtime and its createtime_text, are plain Strings with no parsing
     * or format check here.
     */
    private String createtime;
    /**
     * work_start_time and work_starttime below are two distinct fields with their own accessors;
     * writing one leaves the other unchanged.
     */
    private String work_start_time;
    /**
     * task_price is a String, so arithmetic on it needs parsing first.
     */
    private String task_price;
    private String jinchang_time;
    private Integer comment_id;
    private Integer launch_user_id;
    private String work_starttime;
    private String createtime_text;
    private String car_type_text;
    private String launch_user;
    private String driver_avatar;
    private String starting_point;
    private Integer id;
    /**
     * workload is a String here, unlike the Integer workload in CarBean and CarDetailBean, so
     * values cannot move between them without conversion.
     */
    private String workload;
    private Integer car_id;
    private String times;
    private String type;
    private Integer task_id;
    /**
     * status and type are Strings, so comparisons against them need string equality; a status of
     * "1" does not equal an Integer 1.
     */
    private String status;
    private String order_no;
    private String jinchang_address;
    /**
     * car_number is a separate field from the car_no used by CarBean and CarDetailBean.
     */
    private String car_number;
    private Integer car_category_id;
    /**
     * workload_text, status_text and car_category_text are set independently of workload, status
     * and car_category_id; nothing keeps each pair in step.
     */
    private String workload_text;
    private String status_text;
    private String car_category_text;

    public Integer getComment_id() {
        return comment_id;
    }

    public void setComment_id(Integer comment_id) {
        this.comment_id = comment_id;
    }

    public Integer getTask_id() {
        return task_id;
    }

    public void setTask_id(Integer task_id) {
        this.task_id = task_id;
    }

    public Integer getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(Integer driver_id) {
        this.driver_id = driver_id;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getWork_start_time() {
        return work_start_time;
    }

    public void setWork_start_time(String work_start_time) {
        this.work_start_time = work_start_time;
    }

    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getJinchang_time() {
        return jinchang_time;
    }

    public void setJinchang_time(String jinchang_time) {
        this.jinchang_time = jinchang_time;
    }

    public Integer getLaunch_user_id() {
        return launch_user_id;
    }

    public void setLaunch_user_id(Integer launch_user_id) {
        this.launch_user_id = launch_user_id;
    }

    public String getWork_starttime() {
        return work_starttime;
    }

    public void setWork_starttime(String work_starttime) {
        this.work_starttime = work_starttime;
    }

    public String getCreatetime_text() {
        return createtime_text;
    }

    public void setCreatetime_text(String createtime_text) {
        this.createtime_text = createtime_text;
    }

    public String getCar_type_text() {
        return car_type_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getLaunch_user() {
        return launch_user;
    }

    public void setLaunch_user(String launch_user) {
        this.launch_user = launch_user;
    }

    public String getDriver_avatar() {
        return driver_avatar;
    }

    /**
     * driver_avatar is stored as given, with no format check.
     */
    public void setDriver_avatar(String driver_avatar) {
        this.driver_avatar = driver_avatar;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Accepts null and stores it; nothing checks for duplicates or ranges.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getWorkload() {
        return workload;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }

    public Integer getCar_id() {
        return car_id;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored String as is, possibly null; no mapping from status to status_text
     * happens here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getJinchang_address() {
        return jinchang_address;
    }

    public void setJinchang_address(String jinchang_address) {
        this.jinchang_address = jinchang_address;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getCar_category_text() {
        return car_category_text;
    }

    public void setCar_category_text(String car_category_text) {
        this.car_category_text = car_category_text;
    }
}
