/*
 * Car assignment record combining a task number, car identity and text, driver name and phone,
 * coordinates, a workload with its text, an overall status with its text, and eight separate
 * *_status Integers. Accessors use camelCase while the fields stay snake_case. Several setters
 * replace null: car id, task order id, status and workload become 0, and driver and driver phone
 * become an empty string. Every other setter stores its value as given.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class CarBean extends ModelBean {
    private String task_no;
    private Integer driver_id;
    /**
     * These eight status Integers have no null handling, so each getter can return null and
     * callers must check before unboxing.
     */
    private Integer sqjb_status;
    private Integer zlyd_status;
    private Integer gzdw_status;
    private Integer swxz_status;
    private Integer wgsq_status;
    private Integer qrwg_status;
    private Integer sccl_status;
    private Integer wangong_status;
    /**
     * id is a primitive int, so an unset id reads 0, unlike the boxed ids below, which read null.
     */
    private int id;
    private Integer car_id;
    private String car_no;
    private String car_text;
    private Integer status;
    private String status_text;
    private String workload_text;
    private String jinchang_time_text;
    private String driver;
    private String driver_phone;
    private Integer workload;
    private String lng_point;
    private String lat_point;//驾驶员的经纬度
    private Integer task_order_id;//派车订单 id

    /**
     * This snake_case accessor pair differs from the camelCase style of the others, so
     * property-based mappers see task_no under its own name.
     */
    public String getTask_no() {
        return task_no;
    }

    public void setTask_no(String task_no) {
        this.task_no = task_no;
    }

    public Integer getDriverId() {
        return driver_id;
    }

    public void setDriverId(Integer driverId) {
        this.driver_id = driverId;
    }

    public Integer getSqjbStatus() {
        return sqjb_status;
    }

    public void setSqjbStatus(Integer sqjbStatus) {
        sqjb_status = sqjbStatus;
    }

    public Integer getZlydStatus() {
        return zlyd_status;
    }

    public void setZlydStatus(Integer zlydStatus) {
        zlyd_status = zlydStatus;
    }

    public Integer getGzdwStatus() {
        return gzdw_status;
    }

    public void setGzdwStatus(Integer gzdwStatus) {
        gzdw_status = gzdwStatus;
    }

    public Integer getSwxzStatus() {
        return swxz_status;
    }

    public void setSwxzStatus(Integer swxzStatus) {
        swxz_status = swxzStatus;
    }

    public Integer getWgsqStatus() {
        return wgsq_status;
    }

    public void setWgsqStatus(Integer wgsqStatus) {
        wgsq_status = wgsqStatus;
    }

    public Integer getQrwgStatus() {
        return qrwg_status;
    }

    public void setQrwgStatus(Integer qrwgStatus) {
        qrwg_status = qrwgStatus;
    }

    public Integer getScclStatus() {
        return sccl_status;
    }

    public void setScclStatus(Integer scclStatus) {
        sccl_status = scclStatus;
    }

    public Integer getWangongStatus() {
        return wangong_status;
    }

    public void setWangongStatus(Integer wangongStatus) {
        wangong_status = wangongStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCarId() {
        return car_id;
    }

    /**
     * Null becomes 0, so setCarId(null) followed by getCarId() gives 0. This only happens through
     * this setter, so a value written to the field directly can still be null.
     */
    public void setCarId(Integer carId) {
        this.car_id = carId == null ? 0 : carId;
    }

    public String getCarNo() {
        return car_no;
    }

    public void setCarNo(String carNo) {
        this.car_no = carNo;
    }

    public String getCarText() {
        return car_text;
    }

    public void setCarText(String carText) {
        // The car_text and car_no setters store null as given, unlike setDriver.
        this.car_text = carText;
    }


    public String getStatusText() {
        return status_text;
    }

    public void setStatusText(String statusText) {
        this.status_text = statusText;
    }

    public String getJinchangTimeText() {
        return jinchang_time_text;
    }

    public void setJinchangTimeText(String jinchangTimeText) {
        this.jinchang_time_text = jinchangTimeText;
    }

    public String getWorkloadText() {
        return workload_text;
    }

    public void setWorkloadText(String workloadText) {
        this.workload_text = workloadText;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        // A null driver is stored as an empty string, so getDriver() returns "" rather than null
        // after this setter runs.
        this.driver = driver == null ? "" : driver;
    }

    public String getDriverPhone() {
        return driver_phone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driver_phone = driverPhone == null ? "" : driverPhone;
    }

    public Integer getTaskOrderId() {
        return task_order_id;
    }

    public void setTaskOrderId(Integer taskOrderId) {
        this.task_order_id = taskOrderId == null ? 0 : taskOrderId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        // Null status becomes 0, so a missing status cannot be told apart from 0 once it is set
        // through here.
        this.status = status == null ? 0 : status;
    }

    public String getlngPoint() {
        return lng_point;
    }

    public void setlngPoint(String lngPoint) {
        this.lng_point = lngPoint;
    }

    public String getLatPoint() {
        return lat_point;
    }

    public void setLatPoint(String latPoint) {
        this.lat_point = latPoint;
    }

    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        // Null workload becomes 0; workload_text is not touched, so the two can disagree.
        this.workload = workload == null ? 0 : workload;
    }
}
