/*
 * Holds the full detail of one order as fields on a ModelBean subclass: order and task ids, car
 * and driver, start and finish addresses with coordinates, status codes, prices, clock-in times,
 * places and photos, site and contact people, and several _text display strings. Every method is a
 * one-line getter or setter, so the bean never derives, checks or converts values, and a raw code
 * and its _text form are filled independently. Most numbers are boxed Integer and read null when
 * unset, while price, workload and several times are kept as String.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

import java.util.List;

public class OrderDetailBean extends ModelBean {

    /**
     * company_name and company_phone are read and written as given, with no check that either is
     * non-null or well formed.
     */
    private String company_name;
    private String company_phone;


    /**
     * id is a boxed Integer: it reads null when unset, and auto-unboxing such a value into an int
     * throws NullPointerException, so check for null before arithmetic or a switch.
     */
    private Integer id;
    /**
     * times and createtime are strings that the bean never parses, so sorting or comparing them as
     * dates needs parsing by the caller.
     */
    private String times;
    private String createtime;
    //订单编号
    private String order_no;
    private Integer task_id;
    /**
     * workload is a String here, so a numeric check means parsing it; workload_text further down
     * is separate text and is not computed from it.
     */
    private String workload;
    /**
     * type is an Integer code; compare it with equals, because == on Integer objects is only
     * guaranteed to match inside the -128 to 127 cache, so a code like 1 works while 200 may not.
     */
    private Integer type;
    private Integer car_id;
    //车辆类型
    private Integer car_category_id;

    //车牌号
    private String car_number;
    //司机名字
    private String driver;
    //司机手机号码
    private String driver_phone;
    /**
     * driver_id is the numeric identifier, separate from the driver name and driver_phone strings
     * above; none of them is checked against the others.
     */
    private Integer driver_id;
    /**
     * driver_status, status and task_status are three separate Integer codes; no setter changes
     * one when another is set.
     */
    private Integer driver_status;
    //出发地址
    private String starting_point;
    //出发地址纬度
    Double starting_lat_point;
    //出发地址经度
    Double starting_lng_point;
    //目的地址
    private String finishing_point;
    /**
     * finish_point is kept apart from finishing_point above and has its own accessors, so reading
     * one never returns the other. The start coordinates are package-private Double while the
     * finish coordinates below are String, so the finish values must be parsed, for example
     * Double.parseDouble("31.2"), before any numeric use.
     */
    private String finish_point;
    //目的地纬度
    private String finishing_lat_point;
    //目的地经度
    private String finishing_lng_point;
    //订单状态
    private Integer status;
    private Integer task_status;
    /**
     * price is a String, so arithmetic needs it parsed first; parsing a null or empty price throws
     * rather than giving 0.
     */
    private String price;
    /**
     * appeal_id stays null when no value is set, which keeps it distinct from a real id of 0.
     */
    private Integer appeal_id;

    //变更申请价格
    private String update_task_price;
    /**
     * jianban_start_time and jianban_end_time are raw strings, with their _text forms stored
     * separately near the end; nothing here checks that the end comes after the start.
     */
    private String jianban_start_time;
    private String jianban_end_time;
    /**
     * jiaban_content is free text with no length or null check in its setter.
     */
    private String jiaban_content;
    //工作时间
    private Integer work_start_time;
    /**
     * project_id, launch_user_id, with_people and car_company_id are Integer and read null when
     * unset; MyProjectListBean keeps its launch user id as a String, so comparing across the two
     * beans needs a conversion.
     */
    private Integer project_id;
    private Integer launch_user_id;
    private Integer with_people;
    private Integer car_company_id;
    //完成时间
    private String finish_time;
    //接单时间
    private String accept_time;
    //打卡时间
    private String daka_time;

    //完工状态
    private Integer wangong_status;
    //申诉状态
    private Integer shensu_status;
    //审核状态
    private Integer verify_status;
    //原因
    private String reason;
    //驳回原因
    private String bohui_yuanyin;
    //打卡地址
    private String daka_address;
    //进场照片
    private String jinchang_img;
    //第二次进场照片
    private String jinchang_two_img;
    //第二次打卡时间
    private String daka_two_time;
    //第二次打卡地点
    private String daka_two_address;
    //服务的车辆类型
    private String car_type_text;
    //车辆照片
    private List car_pic_list;
    private String content;
    private String remark;
    //工地名称
    private String name;
    //工地地址
    private String address;
    //工长
    private String gongzhang;
    //工长手机号
    private String gongzhang_phone;
    //联系人
    private String linkman;
    //联系人手机号
    private String linkman_phone;
    //司机头像
    private String driver_avatar;
    //申诉的答案
    private String answer;

    /**
     * workload_text, status_text, car_category_text and work_start_time_text are display strings
     * set on their own; setting status or work_start_time does not refresh them, so each pair can
     * disagree if only one side is filled.
     */
    private String workload_text;
    private String status_text;
    private String car_category_text;
    private String work_start_time_text;
    private String car_category_banner_side;

    /**
     * These text forms pair with jianban_start_time and jianban_end_time above but are filled
     * separately from them.
     */
    private String jianban_start_time_text;
    private String jianban_end_time_text;
    //车牌号
    private String car_no;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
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

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    /**
     * Returns the boxed Double, which is null when unset; assigning it to a double unboxes it and
     * throws NullPointerException in that case.
     */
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

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    /**
     * Returns the finishing latitude as the String that was set, unlike the start latitude, which
     * is a Double.
     */
    public String getFinishing_lat_point() {
        return finishing_lat_point;
    }

    public void setFinishing_lat_point(String finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    public String getFinishing_lng_point() {
        return finishing_lng_point;
    }

    public void setFinishing_lng_point(String finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUpdate_task_price() {
        return update_task_price;
    }

    public void setUpdate_task_price(String update_task_price) {
        this.update_task_price = update_task_price;
    }

    public String getJianban_start_time() {
        return jianban_start_time;
    }

    public void setJianban_start_time(String jianban_start_time) {
        this.jianban_start_time = jianban_start_time;
    }

    public String getJianban_end_time() {
        return jianban_end_time;
    }

    public void setJianban_end_time(String jianban_end_time) {
        this.jianban_end_time = jianban_end_time;
    }

    public String getJiaban_content() {
        return jiaban_content;
    }

    public void setJiaban_content(String jiaban_content) {
        this.jiaban_content = jiaban_content;
    }

    /**
     * Returns the Integer time value as set; the bean never converts it, and work_start_time_text
     * is read through its own getter.
     */
    public Integer getWork_start_time() {
        return work_start_time;
    }

    public void setWork_start_time(Integer work_start_time) {
        this.work_start_time = work_start_time;
    }

    public Integer getProject_id() {
        return project_id;
    }

    public void setProject_id(Integer project_id) {
        this.project_id = project_id;
    }

    public Integer getLaunch_user_id() {
        return launch_user_id;
    }

    public void setLaunch_user_id(Integer launch_user_id) {
        this.launch_user_id = launch_user_id;
    }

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

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getAccept_time() {
        return accept_time;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public String getDaka_time() {
        return daka_time;
    }

    public void setDaka_time(String daka_time) {
        this.daka_time = daka_time;
    }

    /**
     * Returns the Integer as set; null means the setter was never called or was given null, so
     * check before unboxing.
     */
    public Integer getWangong_status() {
        return wangong_status;
    }

    public void setWangong_status(Integer wangong_status) {
        this.wangong_status = wangong_status;
    }

    public Integer getShensu_status() {
        return shensu_status;
    }

    public void setShensu_status(Integer shensu_status) {
        this.shensu_status = shensu_status;
    }

    public Integer getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(Integer verify_status) {
        this.verify_status = verify_status;
    }

    public String getBohui_yuanyin() {
        return bohui_yuanyin;
    }

    public void setBohui_yuanyin(String bohui_yuanyin) {
        this.bohui_yuanyin = bohui_yuanyin;
    }

    public String getDaka_address() {
        return daka_address;
    }

    public void setDaka_address(String daka_address) {
        this.daka_address = daka_address;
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

    public String getDaka_two_time() {
        return daka_two_time;
    }

    public void setDaka_two_time(String daka_two_time) {
        this.daka_two_time = daka_two_time;
    }

    public String getDaka_two_address() {
        return daka_two_address;
    }

    public void setDaka_two_address(String daka_two_address) {
        this.daka_two_address = daka_two_address;
    }

    public String getCar_type_text() {
        return car_type_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    /**
     * Returns the stored List reference itself, not a copy; it is a raw List, so elements come
     * back as Object and callers must cast, and a wrong cast fails only when the element is used.
     */
    public List getCar_pic_list() {
        return car_pic_list;
    }

    /**
     * Stores the given reference directly, so later changes to the caller's list show up through
     * getCar_pic_list, and null is kept as null.
     */
    public void setCar_pic_list(List car_pic_list) {
        this.car_pic_list = car_pic_list;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFinish_point() {
        return finish_point;
    }

    public void setFinish_point(String finish_point) {
        this.finish_point = finish_point;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGongzhang() {
        return gongzhang;
    }

    public void setGongzhang(String gongzhang) {
        this.gongzhang = gongzhang;
    }

    public String getGongzhang_phone() {
        return gongzhang_phone;
    }

    public void setGongzhang_phone(String gongzhang_phone) {
        this.gongzhang_phone = gongzhang_phone;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkman_phone() {
        return linkman_phone;
    }

    public void setLinkman_phone(String linkman_phone) {
        this.linkman_phone = linkman_phone;
    }

    public String getDriver_avatar() {
        return driver_avatar;
    }

    public void setDriver_avatar(String driver_avatar) {
        this.driver_avatar = driver_avatar;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Returns null when never set; a check such as getDriver_status() == 1 unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getDriver_status() {
        return driver_status;
    }

    public void setDriver_status(Integer driver_status) {
        this.driver_status = driver_status;
    }

    public Integer getTask_status() {
        return task_status;
    }

    public void setTask_status(Integer task_status) {
        this.task_status = task_status;
    }

    public Integer getAppeal_id() {
        return appeal_id;
    }

    public void setAppeal_id(Integer appeal_id) {
        this.appeal_id = appeal_id;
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

    public String getWork_start_time_text() {
        return work_start_time_text;
    }

    public void setWork_start_time_text(String work_start_time_text) {
        this.work_start_time_text = work_start_time_text;
    }

    public String getCar_category_banner_side() {
        return car_category_banner_side;
    }

    /**
     * Stores the value unchanged, including null or empty strings.
     */
    public void setCar_category_banner_side(String car_category_banner_side) {
        this.car_category_banner_side = car_category_banner_side;
    }

    public String getJianban_start_time_text() {
        return jianban_start_time_text;
    }

    public void setJianban_start_time_text(String jianban_start_time_text) {
        this.jianban_start_time_text = jianban_start_time_text;
    }

    public String getJianban_end_time_text() {
        return jianban_end_time_text;
    }

    public void setJianban_end_time_text(String jianban_end_time_text) {
        this.jianban_end_time_text = jianban_end_time_text;
    }

    /**
     * Reads car_no only; car_number has its own getter, and this one does not fall back to it when
     * car_no is null.
     */
    public String getCar_no() {
        return car_no;
    }

    /**
     * Sets car_no only; car_number keeps whatever it held before.
     */
    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }
}
