/*
 * Holds one order row as plain data: identifiers for the order, task, car, driver and launching
 * user, text labels for display, and six Integer flags for checks attached to the order. It
 * extends ModelBean and adds no logic of its own. Each accessor reads or writes only its own
 * field, with no conversion or null check, so values come back exactly as set and any of them may
 * be null. Its fields match OrderHistoryBean's except that this class has score, while that one
 * adds finish_time and collection_car.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class OrderFragmentBean extends ModelBean {
//注：该类可以和OrderHistoryBean合并

    private Integer wgsq_status;   //是否有外勤申请 0没有 其它有
    private Integer dkjc_status;   //是否有胎压检测(上路前检测) 0没有 其它有
    private Integer yyss_status;   //是否有油液检测(上路前检测) 0没有 其它有
    private Integer qrwg_status;   //是否有到达目的地上报 0没有 其它有
    private Integer tyss_status;   //是否有胎压检测(最后一站到达出车地点) 0没有 其它有
    private Integer jbhd_status;   //是否有交班核对 0没有 其它有

    //评论id
    private Integer comment_id;

    private String driver_avatar;//司机头像

    private String car_icon;



    /**
     * Stored independently of workload and type. Nothing in this class derives one from the other,
     * so code that changes workload must also update this text if both are shown.
     */
    private String workload_text;//任务量完成及描述

    /**
     * Kept apart from status; changing status leaves this label as it was.
     */
    private String status_text;//订单状态 描述

    private String car_category_text;//车辆类别 描述

    private String car_type_text;    //车型 描述

    /**
     * Of the two order beans, only this one carries score; OrderHistoryBean has no such field.
     */
    private Integer score;   //星级

    private String starting_point;   //出车地点

    /**
     * Separate from createtime further down. Both are Strings, and neither is computed from the
     * other.
     */
    private String createtime_text;   //任务发布时间

    /**
     * Two fields with near-identical names exist: work_starttime here and work_start_time further
     * down. Each has its own getter and setter, so writing one never changes the other; pick the
     * accessor by its exact name.
     */
    private String work_starttime;   //上班 下班时间

    private String launch_user;   //任务发起人

    /**
     * Distinct from id at the end of the class. The two are separate Integer fields and are set
     * independently.
     */
    private Integer task_id;   //车的任务调度id

    private String type;   //任务量类型

    private String workload;   //任务量

    private Integer car_id;//车id

    private Integer car_category_id;   //车的类别

    private String car_number;   //车牌号

    private Integer driver_id;   //司机id

    private String driver;   //司机名字

    private String driver_phone;   //司机电话

    private String finishing_point;   //结束地点

    private String status;   //订单状态

    private String createtime;   //任务发布时间

    private String work_start_time;   //上班时间

    /**
     * A String, not a number; any arithmetic needs the caller to parse it first.
     */
    private String task_price;   //任务价格

    private Integer launch_user_id;   //任务发布人

    private String order_no;   //订单编号

    /**
     * A String even though it counts tasks; compare it as text or parse it first.
     */
    private String times;   //第几次任务

    private Integer id;   //id

    /**
     * The accessors below are plain pass-throughs: a getter returns the stored field and a setter
     * overwrites it, with no null check or conversion.
     */
    public Integer getComment_id() {
        return comment_id;
    }

    public void setComment_id(Integer comment_id) {
        this.comment_id = comment_id;
    }

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public Integer getTask_id() {
        return task_id;
    }

    public void setTask_id(Integer task_id) {
        this.task_id = task_id;
    }

    public String getWorkload() {
        return workload;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCar_id() {
        return car_id;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setDriver_avatar(String driver_avatar) {
        this.driver_avatar = driver_avatar;
    }

    /**
     * Returns the raw Integer. A caller testing for presence must treat null separately from 0.
     */
    public Integer getWgsq_status() {
        return wgsq_status;
    }

    public void setWgsq_status(Integer wgsq_status) {
        this.wgsq_status = wgsq_status;
    }

    public Integer getDkjc_status() {
        return dkjc_status;
    }

    public void setDkjc_status(Integer dkjc_status) {
        this.dkjc_status = dkjc_status;
    }

    public Integer getYyss_status() {
        return yyss_status;
    }

    public void setYyss_status(Integer yyss_status) {
        this.yyss_status = yyss_status;
    }

    public Integer getQrwg_status() {
        return qrwg_status;
    }

    public void setQrwg_status(Integer qrwg_status) {
        this.qrwg_status = qrwg_status;
    }

    public Integer getTyss_status() {
        return tyss_status;
    }

    public void setTyss_status(Integer tyss_status) {
        this.tyss_status = tyss_status;
    }

    public Integer getJbhd_status() {
        return jbhd_status;
    }

    public void setJbhd_status(Integer jbhd_status) {
        this.jbhd_status = jbhd_status;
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
