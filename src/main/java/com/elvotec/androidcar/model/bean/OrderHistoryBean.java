/*
 * Holds one historical order as plain data, with the same identifiers, display labels and six
 * check flags as OrderFragmentBean, plus finish_time and collection_car, and without score. It
 * extends ModelBean and adds no behaviour of its own. Each accessor reads or writes only its own
 * field, without conversion or null handling, so whatever value was set comes back unchanged and
 * any field may be null.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class OrderHistoryBean extends ModelBean {
//注：该类可以和OrderFragmentBean合并

    private String car_icon;   //车图标

    /**
     * This field and work_starttime further down are separate Strings, each with its own
     * accessors; setting one leaves the other untouched.
     */
    private String work_start_time;   //上班时间

    /**
     * One of the two fields that OrderFragmentBean lacks; the other is collection_car at the end
     * of the field list.
     */
    private String finish_time;   //预计完成时间

    private Integer comment_id;   //评论id

    private String starting_point;   //出车地点

    /**
     * Separate from task_id; the two are stored and set independently.
     */
    private Integer id;

    private String order_no;

    private Integer driver_id;

    private String driver;

    private String driver_phone;

    private Integer car_id;

    private String car_number;

    private Integer task_id;

    /**
     * A String, so compare it as text or parse it before treating it as a count.
     */
    private String times;

    private String createtime;   //创建时间

    private String type;   //任务量类型

    private String finishing_point;   //到达地点

    /**
     * Holds text, not a Boolean, and nothing here converts it. If it is read through
     * Boolean.parseBoolean, only the text true in any letter case gives true; every other string,
     * and null, gives false.
     */
    private String status;   //辨别状态是否已出车  (ture or false 字符串)

    /**
     * Boxed Integer, so it can be null when the value was never set.
     */
    private Integer car_category_id;   //车的类别 被调度id

    private Integer launch_user_id;   //任务发起人

    /**
     * Kept as a String; a caller must parse it before doing any arithmetic.
     */
    private String task_price;   //任务价格

    private String workload;   //任务量

    /**
     * Kept apart from createtime; the class never derives one from the other.
     */
    private String createtime_text;   //任务发布时间

    private String work_starttime;

    private String car_type_text;   //车辆类型 描述

    private String launch_user; //任务发起人

    private String driver_avatar;//司机头像

    /**
     * The six flags use 0 for absent and any other value for present, so 3 counts the same as 1.
     * They can also be null, and unboxing a null into an int throws NullPointerException, so check
     * for null before comparing with 0.
     */
    private Integer wgsq_status;   //是否有外勤申请 0没有 其它有
    private Integer dkjc_status;   //是否有胎压检测(上路前检测) 0没有 其它有
    private Integer yyss_status;   //是否有油液检测(上路前检测) 0没有 其它有
    private Integer qrwg_status;   //是否有到达目的地上报 0没有 其它有
    private Integer tyss_status;   //是否有胎压检测(最后一站到达出车地点) 0没有 其它有
    private Integer jbhd_status;   //是否有交班核对 0没有 其它有

    private String workload_text;//任务量完成及描述

    /**
     * Independent of status; updating status does not refresh this label.
     */
    private String status_text;//订单状态 描述

    private String car_category_text;//车辆类别 描述

    /**
     * An Integer with no range enforced here. Whatever value was set, including null, is returned
     * as it is.
     */
    private Integer collection_car;

    /**
     * The first of the plain accessor pairs; none of them validates or transforms its argument.
     */
    public Integer getCollection_car() {
        return collection_car;
    }

    public void setCollection_car(Integer collection_car) {
        this.collection_car = collection_car;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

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
     * Returns the raw Integer, so a caller must handle null separately from 0.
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
