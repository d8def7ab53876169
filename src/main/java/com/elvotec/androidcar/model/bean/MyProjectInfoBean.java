/*
 * Holds one project's information as private fields with a plain getter and setter each. There is
 * no validation or null handling. Unset int fields read 0 and unset String fields read null. Each
 * numeric code and its text form are stored separately, so callers must set both themselves if
 * they are to match.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class MyProjectInfoBean extends ModelBean {

    /**
     * A primitive int, so a project whose id was never set reads 0.
     */
    private int id;

    /**
     * role is a primitive int and defaults to 0, so an unset role cannot be told apart from an
     * explicit 0.
     */
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    private int role;
    private String name;
    /**
     * company_id and company_name are set independently; nothing checks that the name belongs to
     * the id.
     */
    private int company_id;
    private String company_name;
    /**
     * service_type and service_type_text are two fields; changing one never updates the other.
     */
    private int service_type;
    private String address;
    private String code;
    /**
     * business_user_id is an int, while the name, phone and avatar are strings that stay null
     * until set.
     */
    private int business_user_id;
    private String service_type_text;
    private String business_user_name;
    private String business_user_phone;
    private String business_user_avatar;
    /**
     * weather_city_id defaults to 0 when it is not set.
     */
    private int weather_city_id;
    /**
     * The start, end, status and type values are held only as text and are never parsed here.
     */
    private String starttime_text;
    private String endtime_text;
    private String status_text;
    private String type_text;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public int getService_type() {
        return service_type;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public int getBusiness_user_id() {
        return business_user_id;
    }

    public String getService_type_text() {
        return service_type_text;
    }

    public String getBusiness_user_name() {
        return business_user_name;
    }

    public String getBusiness_user_phone() {
        return business_user_phone;
    }

    public String getBusiness_user_avatar() {
        return business_user_avatar;
    }

    public int getWeather_city_id() {
        return weather_city_id;
    }

    public String getStarttime_text() {
        return starttime_text;
    }

    public String getEndtime_text() {
        return endtime_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getType_text() {
        return type_text;
    }

    /**
     * Every setter stores its argument directly, so String setters keep null and int setters
     * accept any value, including negatives.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBusiness_user_id(int business_user_id) {
        this.business_user_id = business_user_id;
    }

    public void setService_type_text(String service_type_text) {
        this.service_type_text = service_type_text;
    }

    public void setBusiness_user_name(String business_user_name) {
        this.business_user_name = business_user_name;
    }

    public void setBusiness_user_phone(String business_user_phone) {
        this.business_user_phone = business_user_phone;
    }

    public void setBusiness_user_avatar(String business_user_avatar) {
        this.business_user_avatar = business_user_avatar;
    }

    public void setWeather_city_id(int weather_city_id) {
        this.weather_city_id = weather_city_id;
    }

    public void setStarttime_text(String starttime_text) {
        this.starttime_text = starttime_text;
    }

    public void setEndtime_text(String endtime_text) {
        this.endtime_text = endtime_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }
}
