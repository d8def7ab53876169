/*
 * Holds the detail record of one demand as plain mutable fields covering the vehicle, the route
 * coordinates, the timing, the approval steps and the contact people, with no logic beyond
 * getters, setters and a few null defaults. Many fields can be reached through two accessor names,
 * a snake_case pair and a camelCase pair, and both pairs read and write the same field. The two
 * setters of such a pair may treat null differently, so which one a caller uses decides whether
 * null is kept or turned into "". The id, cancel and status accessors convert between int and
 * Integer, so Java's unboxing rules apply to them. No call order is required.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class DemandDetailBean extends ModelBean {
    /**
     * foreman_name and foreman_tel have only plain accessors, so a null passed in is stored and
     * returned unchanged.
     */
    private String foreman_name;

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

    private String foreman_tel;

    public String getCar_text() {
        return car_text;
    }

    public void setCar_text(String car_text) {
        this.car_text = car_text;
    }

    // 车型
    private String car_text;

    public String getCar_category_name() {
        return car_category_name;
    }

    public void setCar_category_name(String car_category_name) {
        this.car_category_name = car_category_name;
    }

    public String getCar_category_pname() {
        return car_category_pname;
    }

    public void setCar_category_pname(String car_category_pname) {
        this.car_category_pname = car_category_pname;
    }

    public String getLaunch_user_id() {
        return launch_user_id;
    }

    public void setLaunch_user_id(String launch_user_id) {
        this.launch_user_id = launch_user_id;
    }

    /**
     * car_id is a primitive int, so a record whose car id was never set reads 0, the same as an
     * explicit 0.
     */
    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    // 车型名称
    private String car_category_name;
    // 车型归属名称
    private String car_category_pname;
    // 发布人id,
    private String launch_user_id;
    // 车id,
    private int car_id;

    /**
     * The coordinates are kept as text and never parsed or checked here, so code that converts
     * them to numbers must handle null and non-numeric strings itself.
     */
    public String getStarting_lat_point() {
        return starting_lat_point;
    }

    public void setStarting_lat_point(String starting_lat_point) {
        this.starting_lat_point = starting_lat_point;
    }

    public String getStarting_lng_point() {
        return starting_lng_point;
    }

    public void setStarting_lng_point(String starting_lng_point) {
        this.starting_lng_point = starting_lng_point;
    }

    public String getWork_start_time_text() {
        return work_start_time_text;
    }

    public void setWork_start_time_text(String work_start_time_text) {
        this.work_start_time_text = work_start_time_text;
    }

    public String getFinishing_lat_point() {
        return finishing_lat_point;
    }

    public void setFinishing_lat_point(String finishing_lat_point) {
        this.finishing_lat_point = finishing_lat_point;
    }

    // 发车起始地点纬度
    private String starting_lat_point;
    // 发车起始地点经度
    private String starting_lng_point;
    // 施工现场开始工作时间text
    private String work_start_time_text;

    /**
     * The end-point coordinates are unvalidated text like the starting pair, and status is a
     * String that is set independently of status_text; setting one never updates the other.
     */
    private String finishing_lat_point;
    private String finishing_lng_point;
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFinishing_lng_point() {
        return finishing_lng_point;
    }

    public void setFinishing_lng_point(String finishing_lng_point) {
        this.finishing_lng_point = finishing_lng_point;
    }

    /**
     * work_starttime is a boxed Integer that stays null until set. It is independent of the two
     * text fields work_start_time_text and work_starttime_text, which are separate fields with
     * separate accessors.
     */
    public Integer getWork_starttime() {
        return work_starttime;
    }

    public void setWork_starttime(Integer work_starttime) {
        this.work_starttime = work_starttime;
    }

    // 出车时间，
    private Integer work_starttime;

    /**
     * getJinchang_time_text and getJinchangTimeText read the same field, and both setters store
     * their argument as-is, including null.
     */
    public String getJinchang_time_text() {
        return jinchang_time_text;
    }

    public void setJinchang_time_text(String jinchang_time_text) {
        this.jinchang_time_text = jinchang_time_text;
    }

    private String jinchang_time_text;


    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    private String workload_text;

    /**
     * The four approval step statuses are boxed Integers, so each reads null until it is set, and
     * these getters pass that null straight through.
     */
    public Integer getChecker1_status() {
        return checker1_status;
    }

    public void setChecker1_status(Integer checker1_status) {
        this.checker1_status = checker1_status;
    }

    public Integer getChecker2_status() {
        return checker2_status;
    }

    public void setChecker2_status(Integer checker2_status) {
        this.checker2_status = checker2_status;
    }

    public Integer getJd_status() {
        return jd_status;
    }

    public void setJd_status(Integer jd_status) {
        this.jd_status = jd_status;
    }

    public Integer getJj_status() {
        return jj_status;
    }

    public void setJj_status(Integer jj_status) {
        this.jj_status = jj_status;
    }


// 当前在审批表中的步骤状态
    Integer checker1_status;
    Integer checker2_status;
    Integer jd_status;
    Integer jj_status;

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    private String type_text;

    /**
     * Reads the same starting_point field as getStartingPoint. setStarting_point is the only
     * writer, and it keeps null as-is.
     */
    public String getStarting_point() {
        return starting_point;
    }

    /**
     * getGongzhang_phone and getGongzhangPhone share this field, but this setter stores null
     * unchanged, while setGongzhangPhone(null) stores "".
     */
    public String getGongzhang_phone() {
        return gongzhang_phone;
    }

    public void setGongzhang_phone(String gongzhang_phone) {
        this.gongzhang_phone = gongzhang_phone;
    }

    /**
     * This setter keeps null, while setLinkmanPhone(null) stores "". After setLinkman_phone(null),
     * getLinkmanPhone() therefore returns null.
     */
    public String getLinkman_phone() {
        return linkman_phone;
    }

    public void setLinkman_phone(String linkman_phone) {
        this.linkman_phone = linkman_phone;
    }

    /**
     * status_text has two setter names, setStatus_text and setStatusText, and neither replaces
     * null.
     */
    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * has_cancel is a primitive int read by both getHas_cancel and getHasCancel, so it reads 0
     * until a setter is called.
     */
    public int getHas_cancel() {
        return has_cancel;
    }

    public void setHas_cancel(int has_cancel) {
        this.has_cancel = has_cancel;
    }

    /**
     * The field is a primitive int. This getter and getQxxqStatus return the same value, one as
     * int and one boxed, and neither can be null.
     */
    public int getQxxq_status() {
        return qxxq_status;
    }

    public void setQxxq_status(int qxxq_status) {
        this.qxxq_status = qxxq_status;
    }

    /**
     * Same int-backed pattern as qxxq_status. setZlydStatus takes an Integer and unboxes it into
     * this field.
     */
    public int getZlyd_status() {
        return zlyd_status;
    }

    public void setZlyd_status(int zlyd_status) {
        this.zlyd_status = zlyd_status;
    }

    public String getCar_follower_num() {
        return car_follower_num;
    }

    public void setCar_follower_num(String car_follower_num) {
        this.car_follower_num = car_follower_num;
    }



    private String status_text;

    // 电话
    private String gongzhang_phone;
    /**
     * The checker names, ids and check_step are Strings, set independently of the Integer checker
     * status fields above.
     */
    private String checker1_name;
    private String checker2_name;
    private String checker1_id;
    private String checker2_id;
    private String check_step;

    /**
     * This overload is chosen for an Integer argument and setId(int) for a primitive. Both write
     * the boxed id field, and getId() unboxes it, so getId() on a bean whose id was never set, or
     * was set to null, throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getChecker1_id() {
        return checker1_id;
    }

    public void setChecker1_id(String checker1_id) {
        this.checker1_id = checker1_id;
    }

    public String getChecker2_id() {
        return checker2_id;
    }

    public void setChecker2_id(String checker2_id) {
        this.checker2_id = checker2_id;
    }

    public String getCheck_step() {
        return check_step;
    }

    public void setCheck_step(String check_step) {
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

    public String getCar_type_text() {
        return car_type_text;
    }

    public String getCar_category_text() {
        return car_category_text;
    }

    public void setCar_category_text(String car_category_text) {
        this.car_category_text = car_category_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getWork_starttime_text() {
        return work_starttime_text;
    }

    public void setWork_starttime_text(String work_starttime_text) {
        this.work_starttime_text = work_starttime_text;
    }

    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public Integer getProject_id() {
        return project_id;
    }

    public void setProject_id(Integer project_id) {
        this.project_id = project_id;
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

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(String contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * The Integer parameter is unboxed into the int field, so setZlydStatus(null) throws
     * NullPointerException. The getter boxes the int, so it never returns null.
     */
    public Integer getZlydStatus() {
        return zlyd_status;
    }

    public void setZlydStatus(Integer zlyd_status) {
        this.zlyd_status = zlyd_status;
    }

    /**
     * Same unboxing rule as setZlydStatus: a null argument throws NullPointerException, and the
     * getter always returns a non-null value.
     */
    public Integer getQxxqStatus() {
        return qxxq_status;
    }

    public void setQxxqStatus(Integer qxxq_status) {
        this.qxxq_status = qxxq_status;
    }

    public int getHasCancel() {
        return has_cancel;
    }

    public void setHasCancel(int has_cancel) {
        this.has_cancel = has_cancel;
    }

    /**
     * id is boxed while getId returns int, and name is written only through setName, which
     * replaces null with "".
     */
    private Integer id;
    private String name;
    private String car_category_text;
    private String car_number;
    private String car_type_text;
    private Integer car_company_id;
    private Integer car_category_id;
    private Integer project_id;
    private Integer with_people;


    /**
     * contacts, contacts_phone and car_follower_num have only plain accessors and keep null as-is.
     */
    private String contacts;
    private String contacts_phone;
    private String finishing_point;
    private String starting_point;
    private String car_follower_num;
    private String linkman;
    private String linkman_phone;
    private String project_name;
    private String task_no;


    /**
     * reason is stored and returned without any default.
     */
    private String reason;

    public String getStartingPoint() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public String getTask_no() {
        return task_no;
    }

    public void setTask_no(String task_no) {
        this.task_no = task_no;
    }

    public String getContent() {
        return content;
    }

    /**
     * null becomes "", so after any call to this setter getContent() is non-null; before the first
     * call it is still null.
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    // 内容
    private String content;
    /**
     * has_cancel, qxxq_status and zlyd_status are primitive ints, which is why their Integer-typed
     * setters must unbox and their getters can never yield null.
     */
    private int has_cancel;
    private int qxxq_status;
    private int zlyd_status;
    private String work_starttime_text;

    /**
     * Unboxes the Integer id. The bean must have a non-null id before this is called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarNumber() {
        return car_number;
    }

    /**
     * Normalises null to "", unlike setCar_number, which keeps null. For example,
     * setCarNumber(null) makes getCar_number() return "", while setCar_number(null) makes
     * getCarNumber() return null.
     */
    public void setCarNumber(String car_number) {
        this.car_number = car_number == null ? "" : car_number;
    }

    public String getStatusText() {
        return status_text;
    }

    public void setStatusText(String status_text) {
        this.status_text = status_text;
    }

    public String getJinchangTimeText() {
        return jinchang_time_text;
    }

    public void setJinchangTimeText(String jinchang_time_text) {
        this.jinchang_time_text = jinchang_time_text;
    }

    /**
     * type is a String held separately from type_text, and workload is held separately from
     * workload_text; no accessor keeps either pair in step.
     */
    private String type;

    private String workload;

    /**
     * car_type_text is shared with getCar_type_text and setCar_type_text, and neither setter
     * replaces null.
     */
    public String getCarTypeText() {
        return car_type_text;
    }

    public void setCarTypeText(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    /**
     * workload_text is shared with the snake_case pair, and both setters store null unchanged.
     */
    public String getWorkloadText() {
        return workload_text;
    }

    public void setWorkloadText(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getWorkload() {
        return workload;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }

    /**
     * finishing_point has a snake_case and a camelCase setter, and both store their argument
     * without a null default.
     */
    public String getFinishingPoint() {
        return finishing_point;
    }

    public void setFinishingPoint(String finishing_point) {
        this.finishing_point = finishing_point;
    }


    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * remark has this single setter, so once it has been called getRemark() never returns null.
     */
    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    private String remark;

    public Integer getNum() {
        return num;
    }

    /**
     * null is mapped to 0 before being boxed back into the field. For example, setNum(null) makes
     * getNum() return 0, and setNum(5) makes it return 5. The getter still returns null if the
     * setter was never called.
     */
    public void setNum(Integer num) {
        int _num = num == null ? 0 : num;
        this.num = _num;
    }

    private Integer num;

    public String getName() {
        return name;
    }

    /**
     * setName is the only writer of name, so null becomes "" on every write.
     */
    public void setName(String name) {
        String _name = name == null ? "" : name;
        this.name = _name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * address is written only here, so after one call it is never null.
     */
    public void setAddress(String address) {
        String _address = address == null ? "" : address;
        this.address = _address;
    }

    public String getGongzhang() {
        return gongzhang;
    }

    /**
     * gongzhang is written only by this setter, which substitutes "" for null.
     */
    public void setGongzhang(String gongzhang) {
        String _gongzhang = gongzhang == null ? "" : gongzhang;
        this.gongzhang = _gongzhang;
    }

    public String getGongzhangPhone() {
        return gongzhang_phone;
    }

    /**
     * This camelCase setter normalises null to "", while setGongzhang_phone on the same field does
     * not.
     */
    public void setGongzhangPhone(String gongzhang_phone) {
        String _gongzhang_phone = gongzhang_phone == null ? "" : gongzhang_phone;
        this.gongzhang_phone = _gongzhang_phone;
    }

    public String getLinkman() {
        return linkman;
    }

    /**
     * linkman has this single setter, and it replaces null with "".
     */
    public void setLinkman(String linkman) {
        String _linkman = linkman == null ? "" : linkman;
        this.linkman = _linkman;
    }

    public String getLinkmanPhone() {
        return linkman_phone;
    }

    /**
     * This camelCase setter replaces null with "", unlike setLinkman_phone, which writes the same
     * field unchanged.
     */
    public void setLinkmanPhone(String linkman_phone) {
        String _linkman_phone = linkman_phone == null ? "" : linkman_phone;
        this.linkman_phone = _linkman_phone;
    }

    /**
     * Both fields start as null and can only become non-null strings through their normalising
     * setters.
     */
    private String address;
    private String gongzhang;
}
