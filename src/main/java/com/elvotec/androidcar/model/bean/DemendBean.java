/*
 * Holds one demand-list entry as plain mutable fields for the vehicle, route, workload, review
 * statuses and contact people. Most fields have a snake_case and a camelCase accessor that share
 * one field. The camelCase setters for the text and contact fields replace null with "", while the
 * snake_case setters keep null. Status and id fields are boxed Integers, but several getters
 * return int and unbox them, so those getters need a value to have been set first.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * 需求单
 */
public class DemendBean extends ModelBean {

    /**
     * car_category_text has only plain accessors and keeps null.
     */
    private String car_category_text;

    public String getCar_category_text() {
        return car_category_text;
    }

    public void setCar_category_text(String car_category_text) {
        this.car_category_text = car_category_text;
    }

    /**
     * id is boxed. setId(int) and setId(Integer) both write it, while getId returns int.
     */
    private Integer id;
    private Integer car_id;
    private String car_number;
    private String starting_point;
    private String finishing_point;
    /**
     * type and workload are boxed numbers held independently of workload_text and the other text
     * fields; nothing derives one from another.
     */
    private Integer type;
    private Integer workload;
    /**
     * Each of these three statuses has an Integer getter (camelCase), which may return null, and
     * an int getter (snake_case), which unboxes and throws NullPointerException while the field is
     * null.
     */
    private Integer tg_status;
    private Integer bh_status;
    private Integer zlyd_status;


    private String work_starttime_text;
    private String workload_text;
    private String status_text;
    private String car_text;
    private String project_name;
    private String foreman_name;
    private String foreman_tel;
    private String linkman_name;
    private String linkman_tel;
    /**
     * status has only the Integer getter getStatus, so a never-set status reads null.
     */
    private Integer status;
    /**
     * car_no is read by both getCarNo and getCar_no but written only by setCar_no, which keeps
     * null. It is a separate field from car_number.
     */
    private String car_no;

    public String getTask_no() {
        return task_no;
    }

    public void setTask_no(String task_no) {
        this.task_no = task_no;
    }

    /**
     * task_no has only plain accessors and no null default.
     */
    private String task_no;

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public Integer getCar_id() {
        return car_id;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    public Integer getZlydStatus() {
        return zlyd_status;
    }

    public void setZlydStatus(Integer zlyd_status) {
        this.zlyd_status = zlyd_status;
    }

    public Integer getTgStatus() {
        return tg_status;
    }

    public void setTgStatus(Integer tg_status) {
        this.tg_status = tg_status;
    }

    public Integer getBhStatus() {
        return bh_status;
    }

    public void setBhStatus(Integer bh_status) {
        this.bh_status = bh_status;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Unboxes the Integer id, so it requires a non-null id to have been set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the same field as getCar_no; there is no camelCase setter for car_no.
     */
    public String getCarNo() {
        return car_no;
    }

    /**
     * This overload is selected for an Integer argument and may store null, after which getId()
     * throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    /**
     * The int argument is boxed into the Integer field, so this overload can never store null,
     * unlike setStatus(Integer).
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getWork_starttime_text() {
        return work_starttime_text;
    }

    public void setWork_starttime_text(String work_starttime_text) {
        this.work_starttime_text = work_starttime_text;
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

    /**
     * Unboxing getter: while zlyd_status is null it throws NullPointerException, whereas
     * getZlydStatus returns that null.
     */
    public int getZlyd_status() {
        return zlyd_status;
    }

    /**
     * The int argument is boxed, so after this call both getters for zlyd_status are usable.
     */
    public void setZlyd_status(int zlyd_status) {
        this.zlyd_status = zlyd_status;
    }

    /**
     * Same unboxing rule as getZlyd_status: a null tg_status throws here but not in getTgStatus.
     */
    public int getTg_status() {
        return tg_status;
    }

    public void setTg_status(int tg_status) {
        this.tg_status = tg_status;
    }

    /**
     * Same unboxing rule: a null bh_status throws here but is returned by getBhStatus.
     */
    public int getBh_status() {
        return bh_status;
    }

    public void setBh_status(int bh_status) {
        this.bh_status = bh_status;
    }

    public String getCar_text() {
        return car_text;
    }

    public void setCar_text(String car_text) {
        this.car_text = car_text;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getForeman_name() {
        return foreman_name;
    }

    public void setForeman_name(String foreman_name) {
        this.foreman_name = foreman_name;
    }

    public String getForeman_tel() {
        return foreman_tel;
    }

    public void setForeman_tel(String foreman_tel) {
        this.foreman_tel = foreman_tel;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public void setLinkman_name(String linkman_name) {
        this.linkman_name = linkman_name;
    }

    public String getLinkman_tel() {
        return linkman_tel;
    }

    public void setLinkman_tel(String linkman_tel) {
        this.linkman_tel = linkman_tel;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    /**
     * finishing_point has snake_case and camelCase accessor pairs that share the field, and
     * neither setter substitutes "" for null.
     */
    public String getFinishingPoint() {
        return finishing_point;
    }

    public void setFinishingPoint(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getWorkStarttimeText() {
        return work_starttime_text;
    }

    /**
     * Unlike the contact setters below, this camelCase setter does not normalise null, and neither
     * do setWorkloadText and setStatusText.
     */
    public void setWorkStarttimeText(String work_starttime_text) {
        this.work_starttime_text = work_starttime_text;
    }

    public String getWorkloadText() {
        return workload_text;
    }

    public void setWorkloadText(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getStatusText() {
        return status_text;
    }

    public void setStatusText(String status_text) {
        this.status_text = status_text;
    }

    public String getCarText() {
        return car_text;
    }

    /**
     * Replaces null with "". For example, setCarText(null) makes getCar_text() return "", while
     * setCar_text(null) makes it return null.
     */
    public void setCarText(String car_text) {
        this.car_text = car_text == null ? "" : car_text;
    }

    public String getProjectName() {
        return project_name;
    }

    /**
     * Same null-to-"" rule as setCarText; setProject_name keeps null.
     */
    public void setProjectName(String project_name) {
        this.project_name = project_name == null ? "" : project_name;
    }

    public String getForemanName() {
        return foreman_name;
    }

    /**
     * Normalises null to "", whereas setForeman_name stores it unchanged.
     */
    public void setForemanName(String foreman_name) {
        this.foreman_name = foreman_name == null ? "" : foreman_name;
    }

    public String getForemanTel() {
        return foreman_tel;
    }

    /**
     * The camelCase setter gives "" for null; the snake_case setter keeps null.
     */
    public void setForemanTel(String foreman_tel) {
        this.foreman_tel = foreman_tel == null ? "" : foreman_tel;
    }

    public String getLinkmanName() {
        return linkman_name;
    }

    /**
     * null becomes "" here, but not through setLinkman_name.
     */
    public void setLinkmanName(String linkman_name) {
        this.linkman_name = linkman_name == null ? "" : linkman_name;
    }

    public String getLinkmanTel() {
        return linkman_tel;
    }

    /**
     * null becomes "" here, but setLinkman_tel writes the same field without a default.
     */
    public void setLinkmanTel(String linkman_tel) {
        this.linkman_tel = linkman_tel == null ? "" : linkman_tel;
    }

}
