/*
 * Carries one appeal record tied to an order and a car: driver details, start and finish points,
 * work time, workload, and appeal content, answer and status, each field with a plain getter and
 * setter on a ModelBean subclass. Nearly every number is a boxed Integer, so a field that was
 * never set reads back as null rather than 0. Several coded values have a _text string beside
 * them, such as type and type_text or appeal_status and appeal_status_text, and each of the two is
 * set on its own.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class ObjectionBean extends ModelBean {

    /**
     * driver, driver_phone and driver_avatar are plain strings with no format check; null and
     * empty values pass straight through the setters.
     */
    private String driver;
    private String driver_phone;
    private String driver_avatar;
    /**
     * comment_id is an Integer, so unboxing an unset value into an int, as in int c =
     * getComment_id(), throws NullPointerException; test for null first.
     */
    private Integer comment_id;
    /**
     * status is a String code, and status_text near the end of the class is a separate field;
     * setting one never touches the other.
     */
    private String status;


    private String car_icon;
    /**
     * Compare Integer codes such as type with equals or after unboxing with a null check: ==
     * compares references and is only guaranteed to match for values from -128 to 127, so a code
     * like 1 compares equal while 200 may not.
     */
    private Integer type;
    private String type_text;
    private String car_type_text;
    //申诉内容
    private String appeal_content;

    private String starting_point;
    //申诉答复
    private String appeal_answer;
    //工作时间
    private String work_start_time_text;
    private String finishing_point;
    private Integer id;
    private String order_no;
    /**
     * car_id and car_category_id are Integer identifiers, while car_no is a String and car_number
     * an Integer; the two car fields are independent and nothing here links one to the other.
     */
    private Integer car_id;
    private Integer workload;
    private Integer car_category_id;
    private Integer task_id;
    private String car_no;
    private Integer car_number;
    /**
     * work_starttime and work_start_time_text are both strings and are set separately, so a
     * formatted time never follows from the raw one inside this class.
     */
    private String work_starttime;
    /**
     * appeal_id reads null until a value is set, unlike a primitive int that would read 0, so null
     * and a real id of 0 stay distinguishable.
     */
    private Integer appeal_id;
    /**
     * appeal_status is a String code, not an Integer like type, so checks against it must compare
     * strings with equals.
     */
    private String appeal_status;
    private String appeal_status_text;
    private String workload_text;
    private String status_text;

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

    public String getDriver_avatar() {
        return driver_avatar;
    }

    public void setDriver_avatar(String driver_avatar) {
        this.driver_avatar = driver_avatar;
    }

    public Integer getComment_id() {
        return comment_id;
    }

    public void setComment_id(Integer comment_id) {
        this.comment_id = comment_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCar_icon() {
        return car_icon;
    }

    public void setCar_icon(String car_icon) {
        this.car_icon = car_icon;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCar_type_text() {
        return car_type_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getAppeal_content() {
        return appeal_content;
    }

    public void setAppeal_content(String appeal_content) {
        this.appeal_content = appeal_content;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public String getAppeal_answer() {
        return appeal_answer;
    }

    public void setAppeal_answer(String appeal_answer) {
        this.appeal_answer = appeal_answer;
    }

    public String getWork_start_time_text() {
        return work_start_time_text;
    }

    public void setWork_start_time_text(String work_start_time_text) {
        this.work_start_time_text = work_start_time_text;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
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

    public Integer getCar_id() {
        return car_id;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }

    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public Integer getTask_id() {
        return task_id;
    }

    public void setTask_id(Integer task_id) {
        this.task_id = task_id;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public Integer getCar_number() {
        return car_number;
    }

    public void setCar_number(Integer car_number) {
        this.car_number = car_number;
    }

    public String getWork_starttime() {
        return work_starttime;
    }

    public void setWork_starttime(String work_starttime) {
        this.work_starttime = work_starttime;
    }

    public Integer getAppeal_id() {
        return appeal_id;
    }

    public void setAppeal_id(Integer appeal_id) {
        this.appeal_id = appeal_id;
    }

    public String getAppeal_status() {
        return appeal_status;
    }

    public void setAppeal_status(String appeal_status) {
        this.appeal_status = appeal_status;
    }

    public String getAppeal_status_text() {
        return appeal_status_text;
    }

    public void setAppeal_status_text(String appeal_status_text) {
        this.appeal_status_text = appeal_status_text;
    }

    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
