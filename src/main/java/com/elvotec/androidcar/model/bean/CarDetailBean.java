/*
 * Detailed car record: id and type, car number and texts, driver name and phone, jiaban content
 * with start and end times, workload with its text, eight separate *_status Integers, an overall
 * status, raw picture lists for car and driver, coordinates, an address and a collection id. The
 * setters for address, driver, driver phone, workload text, car text and car number turn null into
 * an empty string, and the workload and status setters turn null into 0. Every other setter stores
 * its argument unchanged.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

import java.util.List;

public class CarDetailBean extends ModelBean {

    /**
     * id is package-private and boxed, so it reads null until set, and code in this package can
     * assign it without calling setId.
     */
    Integer id;
    private Integer car_id;
    private Integer driver_id;
    /**
     * type is stored as a primitive int behind Integer accessors: getType() boxes it, and
     * setType(null) throws NullPointerException when unboxing.
     */
    private int type;
    private String car_no;
    /**
     * Accessor names are camelCase over snake_case fields. The start-time getter is named
     * getJiabanStartTime over the field jianban_start_time, so property-based mappers see
     * jiabanStartTime while field-based ones see jianban_start_time.
     */
    private String jiaban_content;
    private Integer workload;
    private String workload_text;
    private String jianban_start_time;
    private String jianban_end_time;
    private String jinchang_time_text;
    /**
     * These eight status setters have no null handling, so each getter can return null.
     */
    private Integer sqjb_status;
    private Integer zlyd_status;
    private Integer gzdw_status;
    private Integer swxz_status;
    private Integer wgsq_status;
    private Integer qrwg_status;
    private Integer sccl_status;
    private Integer wangong_status;
    private String car_text;
    private String driver;
    private String driver_phone;
    /**
     * These are raw List types, so the element type is unchecked and callers must cast each
     * element themselves; both lists start null.
     */
    private List car_pic_list;
    private List driver_pic_list;
    private String lng_point;
    private String lat_point;
    private String address;
    private Integer status;
    /**
     * collecton_id is a primitive int, so an unset collection id reads 0; its accessors are named
     * getCollectionId and setCollectionId.
     */
    private int collecton_id;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getJiabanStartTime() {
        return jianban_start_time;
    }

    public void setJiabanStartTime(String startTime) {
        this.jianban_start_time = startTime;
    }

    public String getJianbanEndTime() {
        return jianban_end_time;
    }

    public void setJianbanEndTime(String endTime) {
        this.jianban_end_time = endTime;
    }

    public String getJiabanContent() {
        return jiaban_content;
    }

    public void setJiabanContent(String jiabanContent) {
        this.jiaban_content = jiabanContent;
    }

    public Integer getSqjbStatus() {
        return sqjb_status;
    }

    public void setSqjbStatus(Integer sqjbStatus) {
        this.sqjb_status = sqjbStatus;
    }

    public Integer getZlydStatus() {
        return zlyd_status;
    }

    public void setZlydStatus(Integer zlydStatus) {
        this.zlyd_status = zlydStatus;
    }

    public Integer getGzdwStatus() {
        return gzdw_status;
    }

    public void setGzdwStatus(Integer gzdwStatus) {
        this.gzdw_status = gzdwStatus;
    }

    public Integer getSwxzStatus() {
        return swxz_status;
    }

    public void setSwxzStatus(Integer swxzStatus) {
        this.swxz_status = swxzStatus;
    }

    public Integer getWgsqStatus() {
        return wgsq_status;
    }

    public void setWgsqStatus(Integer wgsqStatus) {
        this.wgsq_status = wgsqStatus;
    }

    public Integer getQrwgStatus() {
        return qrwg_status;
    }

    public void setQrwgStatus(Integer qrwgStatus) {
        this.qrwg_status = qrwgStatus;
    }

    public Integer getScclStatus() {
        return sccl_status;
    }

    public void setScclStatus(Integer scclStatus) {
        this.sccl_status = scclStatus;
    }

    public Integer getWangongStatus() {
        return wangong_status;
    }

    public void setWangongStatus(Integer wangongStatus) {
        this.wangong_status = wangongStatus;
    }

    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        // Null becomes 0; workload_text is set separately and is not derived from this value.
        this.workload = workload == null ? 0 : workload;
    }

    public int getCollectionId() {
        return collecton_id;
    }

    public void setCollectionId(int collectionId) {
        this.collecton_id = collectionId;
    }

    public Integer getCarId() {
        return car_id;
    }

    public void setCarId(Integer carId) {
        // This setCarId keeps null, unlike CarBean.setCarId, which turns null into 0.
        this.car_id = carId;
    }

    public Integer getDriverId() {
        return driver_id;
    }

    public void setDriverId(Integer driverId) {
        this.driver_id = driverId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List getCarPicList() {
        return car_pic_list;
    }

    public void setCarPicList(List carPicList) {
        this.car_pic_list = carPicList;
    }

    public List getDriverPicList() {
        return driver_pic_list;
    }

    public void setDriverPicList(List driverPicList) {
        this.driver_pic_list = driverPicList;
    }

    public String getJinchangTimeText() {
        return jinchang_time_text;
    }

    public void setJinchangTimeText(String jinchangTimeText) {
        this.jinchang_time_text = jinchangTimeText;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        // A null driver is stored as an empty string, so setDriver(null) followed by getDriver()
        // returns "".
        this.driver = driver == null ? "" : driver;
    }

    public String getDriverPhone() {
        return driver_phone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driver_phone = driverPhone == null ? "" : driverPhone;
    }

    public String getWorkloadText() {
        return workload_text;
    }

    public void setWorkloadText(String workloadText) {
        this.workload_text = workloadText == null ? "" : workloadText;
    }

    public String getCarText() {
        return car_text;
    }

    public void setCarText(String carText) {
        this.car_text = carText == null ? "" : carText;
    }

    public String getCarNo() {
        return car_no;
    }

    public void setCarNo(String carNo) {
        this.car_no = carNo == null ? "" : carNo;
    }

    /**
     * These two fields are declared mid-class, but field order has no effect; both start null, and
     * their setters store null unchanged.
     */
    private String car_type_text;
    private String content;


    public String getCarTypeText() {
        return car_type_text;
    }

    public void setCarTypeText(String carTypeText) {
        this.car_type_text = carTypeText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        // Null status becomes 0, so a missing status and an explicit 0 look the same afterwards.
        this.status = status == null ? 0 : status;
    }

    public String getlngPoint() {
        return lng_point;
    }

    /**
     * The coordinate setters keep null and store Strings as given; any numeric use needs parsing
     * first.
     */
    public void setlngPoint(String lngPoint) {
        this.lng_point = lngPoint;
    }

    public String getLatPoint() {
        return lat_point;
    }

    public void setLatPoint(String latPoint) {
        this.lat_point = latPoint;
    }
}
