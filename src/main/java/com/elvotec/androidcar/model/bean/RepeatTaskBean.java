/*
 * Carries one task as plain data: start and finish places with their coordinates, the car, driver
 * and contact details, workload and status with their text labels, and a review state with two
 * checkers. It extends ModelBean, and most fields are package-private, so classes in this package
 * can read or write them directly without going through the accessors. Several fields are reached
 * through two accessor pairs, one in snake_case and one in camelCase, and both pairs read and
 * write the same field. The only setter that alters its argument is setTitle, which stores an
 * empty string in place of null.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

import java.util.List;

public class RepeatTaskBean extends ModelBean {

    /**
     * 出车地点经纬度
     */
    Double starting_lat_point;
    /**
     * All four coordinates are boxed Doubles that stay null until they are set; unboxing a null
     * into a double throws NullPointerException.
     */
    Double starting_lng_point;
    Double finishing_lat_point;
    Double finishing_lng_point;

    /**
     * 与客户一起(1是0否)
     */
    Integer with_people;
    Integer car_follower_num;

    /**
     * 起始地点
     */
    String starting_point;
    /**
     * 到达地点
     */
    String finishing_point;

    /**
     * 企业表的id
     */
    Integer car_company_id;


    //任务ID
    private Integer id;

    /**
     * A String code kept separately from the Integer id; neither one is derived from the other.
     */
    String task_no;

    String times;

    Integer pid;

    Integer city;

    Integer project_id;

    //标题
    String title;

    //车型(有项目ID的时候，车型为空)
    Integer car_type;

    //车辆类别ID
    Integer car_category_id;

    //任务式类别ID
    Integer type;

    /**
     * Set independently of the Integer type; changing type leaves this label unchanged.
     */
    String type_text;

    //驾驶ID
    String car_driver_id;

    //车架号车ID
    String car_id;

    /**
     * Reached through getCar_number/setCar_number and also through getCarNumber(); the
     * getCarNumber(String) overload writes this same field too.
     */
    String car_number;


    //用车时间
    Integer work_starttime;

    /**
     * work_starttime is an Integer while this is a String. They are stored apart, and nothing here
     * computes one from the other; the same holds for starttime.
     */
    String work_starttime_text;

    String starttime;

    //联系人
    String contacts;
    //联系人电话
    String contacts_phone;

    //任务量及描述(ID)
    String workload;

    /**
     * Kept apart from workload; writing one does not update the other.
     */
    String workload_text;

    //任务描述
    String describe;

    //驾驶员介绍
    String driver_name;

    //目前驾驶员介绍ID
    String drive_id;

    //任务数量： 0为单任务 1为多任务
    String num;

    //任务状态
    String status;

    /**
     * Independent of status, so both must be set if both are shown.
     */
    String status_text;

    //发布人ID
    Integer launch_user_id;

    /**
     * A separate field from checker1_id and checker2_id; setting one of these ids does not change
     * the others.
     */
    Integer checker_user_id;
    //车型类别
    List<String> category;

    //1 已通过审核 2 审核中 3 未通过
    Integer check_step;
    /**
     * The names and ids of the two checkers are four independent fields; setting a name does not
     * set the matching id.
     */
    String checker1_name;
    String checker2_name;
    Integer checker1_id;
    Integer checker2_id;

    /**
     * An Integer here, unlike the String createtime in the order beans, so values cannot be moved
     * between those beans without conversion.
     */
    Integer createtime;

    //驳回理由
    String reason;

    //任务审核时间
    String delete_time;


    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public Integer getWork_starttime() {
        return work_starttime;
    }

    public void setWork_starttime(Integer work_starttime) {
        this.work_starttime = work_starttime;
    }

    public Integer getLaunch_user_id() {
        return launch_user_id;
    }

    public void setLaunch_user_id(Integer launch_user_id) {
        this.launch_user_id = launch_user_id;
    }

    public Integer getChecker_user_id() {
        return checker_user_id;
    }

    public void setChecker_user_id(Integer checker_user_id) {
        this.checker_user_id = checker_user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCar_driver_id() {
        return car_driver_id;
    }

    public void setCar_driver_id(String car_driver_id) {
        this.car_driver_id = car_driver_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Integer createtime) {
        this.createtime = createtime;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getTask_no() {
        return task_no;
    }

    public void setTask_no(String task_no) {
        this.task_no = task_no;
    }

    public String getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public Integer getChecker1_id() {
        return checker1_id;
    }

    public void setChecker1_id(Integer checker1_id) {
        this.checker1_id = checker1_id;
    }

    public Integer getChecker2_id() {
        return checker2_id;
    }

    public void setChecker2_id(Integer checker2_id) {
        this.checker2_id = checker2_id;
    }

    /**
     * Stores the raw Integer. A value outside 1 to 3, or null, is kept without complaint.
     */
    public Integer getCheck_step() {
        return check_step;
    }

    public void setCheck_step(Integer check_step) {
        this.check_step = check_step;
    }

    public String getChecker1_name() {
        return checker1_name;
    }

    public void setChecker1_name(String checker1_name) {
        this.checker1_name = checker1_name;
    }

    public String getChecker2_name() {
        return checker2_name;
    }

    public void setChecker2_name(String checker2_name) {
        this.checker2_name = checker2_name;
    }

    /**
     * Expects 1 or 0 but accepts any Integer, including null.
     */
    public Integer getWith_people() {
        return with_people;
    }

    public void setWith_people(Integer with_people) {
        this.with_people = with_people;
    }

    public Integer getCar_company_id() {
        return car_company_id;
    }

    public void setCar_company_id(Integer car_company_id) {
        this.car_company_id = car_company_id;
    }

    public Integer getCar_follower_num() {
        return car_follower_num;
    }

    public void setCar_follower_num(Integer car_follower_num) {
        this.car_follower_num = car_follower_num;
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

    public String getWork_starttime_text() {
        return work_starttime_text;
    }

    public void setWork_starttime_text(String work_starttime_text) {
        this.work_starttime_text = work_starttime_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public Double getStarting_lat_point() {
        return starting_lat_point;
    }

    public void setStarting_lat_point(Double starting_lat_point) {
        this.starting_lat_point = starting_lat_point;
    }

    public Double getStarting_lng_point() {
        return starting_lng_point;
    }

    public void setStarting_lng_point(Double starting_lng_point) {
        this.starting_lng_point = starting_lng_point;
    }

    public Double getFinishing_lat_point() {
        return finishing_lat_point;
    }

    public void setFinishing_lat_point(Double finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    public Double getFinishing_lng_point() {
        return finishing_lng_point;
    }

    public void setFinishing_lng_point(Double finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getDrive_id() {
        return drive_id;
    }

    public void setDrive_id(String drive_id) {
        this.drive_id = drive_id;
    }

    public Integer getProject_id() {
        return project_id;
    }

    public void setProject_id(Integer project_id) {
        this.project_id = project_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores an empty string when given null, so setTitle(null) followed by getTitle() gives an
     * empty string. A direct write to the package-private field skips this check and can still
     * leave null.
     */
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * Reads the same car_type field as getCar_type/setCar_type below, so a write through either
     * pair shows up in the other.
     */
    public Integer getCarType() {
        return car_type;
    }

    public void setCarType(Integer carType) {
        this.car_type = carType;
    }

    public Integer getCar_type() {
        return car_type;
    }

    public void setCar_type(Integer car_type) {
        this.car_type = car_type;
    }

    public String getWorkload() {
        return workload;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * An alias for getFinishing_point/setFinishing_point; both pairs share finishing_point.
     */
    public String getFinishingPoint() {
        return this.finishing_point;
    }

    public void setFinishingPoint(String finishingPoint) {
        this.finishing_point = finishingPoint;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * An alias pair over contacts_phone, the same field used by
     * getContacts_phone/setContacts_phone.
     */
    public String getContactsPhone() {
        return contacts_phone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contacts_phone = contactsPhone;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Shares the String car_id with getCar_id/setCar_id, so writes through either pair show up in
     * the other.
     */
    public String getCarId() {
        return car_id;
    }

    public void setCarId(String carId) {
        this.car_id = carId;
    }

    /**
     * Reads drive_id, the same value getDrive_id returns; setDriveId below writes the same field
     * as setDrive_id.
     */
    public String gettDriveId() {
        return drive_id;
    }

    public void setDriveId(String driveId) {
        this.drive_id = driveId;
    }

    /**
     * A String, so test it with equals("0") or equals("1") rather than comparing numbers or
     * references.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getCarNumber() {
        return car_number;
    }

    /**
     * Despite the get prefix, this overload takes a value and writes car_number, just as
     * setCar_number does; it returns nothing.
     */
    public void getCarNumber(String carNumber) {
        this.car_number = carNumber;
    }

    public List<String> getCategory() {
        return category;
    }

    /**
     * Keeps the given list reference itself. Later changes the caller makes to that list show
     * through getCategory, and getCategory hands out that same list.
     */
    public void setCategory(List<String> category) {
        this.category = category;
    }
}
