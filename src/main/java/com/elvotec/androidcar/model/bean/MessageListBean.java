/*
 * Holds one message-list entry as plain mutable fields for the message identifiers, read and
 * deleted flags, text content and times. The numeric fields are boxed Integers. Most have an int
 * setter and an Integer setter and are read back through a getter returning int, so a null stored
 * through the Integer overload makes that getter throw NullPointerException. All fields are
 * package-private, so same-package code can also reach them without the accessors.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class MessageListBean extends ModelBean {

    /**
     * message_type, message_type_text and type are three independent fields; none is derived from
     * another.
     */
    String message_type;
    String icon;

    /**
     * Unboxes type, so it needs a non-null value; setType(int) always provides one, while
     * setType(Integer) can store null.
     */
    public int getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    Integer type;

    public String getMessage_type_text() {
        return message_type_text;
    }

    public void setMessage_type_text(String message_type_text) {
        this.message_type_text = message_type_text;
    }

    String message_type_text;

    /**
     * car_category_id and rec_id are returned as Integer, so a never-set value comes back as null
     * instead of throwing.
     */
    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    Integer car_category_id;

    /**
     * Unboxing getter: after setAction_id((Integer) null), or before any setter call, this throws
     * NullPointerException.
     */
    public int getAction_id() {
        return action_id;
    }

    public void setAction_id(Integer action_id) {
        this.action_id = action_id;
    }

    public void setAction_id(int action_id) {
        this.action_id = action_id;
    }

    Integer action_id;

    public Integer getRec_id() {
        return rec_id;
    }

    public void setRec_id(Integer rec_id) {
        this.rec_id = rec_id;
    }

    Integer rec_id;

    /**
     * user_id and message_id follow the same pattern: two setter overloads and an int getter that
     * requires a non-null field.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    Integer user_id;

    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(Integer message_id) {
        this.message_id = message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    Integer message_id;

    /**
     * is_see is returned as int by unboxing, so it must be set before it is read.
     */
    public int getIs_see() {
        return is_see;
    }

    public void setIs_see(Integer is_see) {
        this.is_see = is_see;
    }

    public void setIs_see(int is_see) {
        this.is_see = is_see;
    }

    Integer is_see;

    /**
     * deleted is read as int, so the unboxing rule applies: a null field throws
     * NullPointerException here.
     */
    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    Integer deleted;
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * createtime and send_time are kept as strings and are never parsed or compared here.
     */
    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    String createtime;

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    String send_time;



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    String content;



    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    /**
     * order_status is a String, unlike the Integer flags, and is stored without checks.
     */
    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    String order_status;

}
