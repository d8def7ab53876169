/*
 * Holds one record as private fields with one getter and one setter per field, and no other logic:
 * each setter stores its argument as given, and each getter returns the stored value unchanged.
 * Almost every field is a String, so times, places, image references and phone numbers are stored
 * as text and are never parsed or checked here. The two int fields read 0 until they are set, and
 * the String fields read null, so callers must handle null for any value that was never supplied.
 * No field is derived from another, so when related values change, the caller has to set all of
 * them.
 */
package com.elvotec.androidcar.ui.main.order.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class CarCloclBean extends ModelBean {

    /**
     * The time fields are plain strings. Nothing in this class parses or compares them, so no
     * ordering between them is enforced.
     */
    private String work_start_time;
    private String workload;
    private String finishing_point;
    private String starting_point;
    private String jinchang_time;
    private String jinchang_two_time;
    /**
     * is_late is a primitive int, so a record that never calls setIs_late reads 0, the same as an
     * explicit 0.
     */
    private int is_late;
    private String jinchang_img;
    private String jinchang_two_img;
    private String jinchang_address;
    private String jinchang_two_address;
    /**
     * Each *_time_text field is separate from any raw time field. For example, calling
     * setJinchang_time leaves jinchang_time_text as it was, so both must be set when the value
     * changes.
     */
    private String jiedan_time_text;
    private String jinchang_time_text;
    private String wancheng_time_text;
    private String queren_time_text;
    private String quxiao_time_text;

    /**
     * car_category_id is an int that defaults to 0. Nothing links it to car_category_text, so
     * updating one leaves the other stale unless the caller sets both.
     */
    private int car_category_id;
    private String car_number;

    private String avatar;
    private String name;
    private String license_img;
    /**
     * new_mobile and mobile are independent fields, and neither setter touches the other.
     */
    private String new_mobile;

    private String mobile;
    private String checkertime_text;
    private String status_text;
    private String car_category_text;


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

    public String getWork_start_time() {
        return work_start_time;
    }

    public void setWork_start_time(String work_start_time) {
        this.work_start_time = work_start_time;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getJinchang_time() {
        return jinchang_time;
    }

    public void setJinchang_time(String jinchang_time) {
        this.jinchang_time = jinchang_time;
    }

    public String getJinchang_two_time() {
        return jinchang_two_time;
    }


    public void setJinchang_two_time(String jinchang_two_time) {
        this.jinchang_two_time = jinchang_two_time;
    }

    /**
     * Returns 0 when setIs_late was never called, because the field is a primitive and cannot be
     * null.
     */
    public int getIs_late() {
        return is_late;
    }

    public void setIs_late(int is_late) {
        this.is_late = is_late;
    }

    public String getJinchang_img() {
        return jinchang_img;
    }

    public void setJinchang_img(String jinchang_img) {
        this.jinchang_img = jinchang_img;
    }

    public String getJinchang_two_img() {
        return jinchang_two_img;
    }

    public void setJinchang_two_img(String jinchang_two_img) {
        this.jinchang_two_img = jinchang_two_img;
    }

    public String getJinchang_address() {
        return jinchang_address;
    }

    public void setJinchang_address(String jinchang_address) {
        this.jinchang_address = jinchang_address;
    }

    public String getJinchang_two_address() {
        return jinchang_two_address;
    }

    public void setJinchang_two_address(String jinchang_two_address) {
        this.jinchang_two_address = jinchang_two_address;
    }

    public String getJiedan_time_text() {
        return jiedan_time_text;
    }

    public void setJiedan_time_text(String jiedan_time_text) {
        this.jiedan_time_text = jiedan_time_text;
    }

    public String getJinchang_time_text() {
        return jinchang_time_text;
    }

    public void setJinchang_time_text(String jinchang_time_text) {
        this.jinchang_time_text = jinchang_time_text;
    }

    public String getWancheng_time_text() {
        return wancheng_time_text;
    }

    public void setWancheng_time_text(String wancheng_time_text) {
        this.wancheng_time_text = wancheng_time_text;
    }

    public String getQueren_time_text() {
        return queren_time_text;
    }

    public void setQueren_time_text(String queren_time_text) {
        this.queren_time_text = queren_time_text;
    }

    public String getQuxiao_time_text() {
        return quxiao_time_text;
    }

    public void setQuxiao_time_text(String quxiao_time_text) {
        this.quxiao_time_text = quxiao_time_text;
    }

    /**
     * Returns 0 for a record whose category id was never set. A caller cannot tell this apart from
     * an id that was really 0.
     */
    public int getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(int car_category_id) {
        this.car_category_id = car_category_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCheckertime_text() {
        return checkertime_text;
    }

    public void setCheckertime_text(String checkertime_text) {
        this.checkertime_text = checkertime_text;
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
