/*
 * Address record with coordinates stored as strings, an owning user id and two boolean flags for
 * selection and location; it inherits TypeView and serialization from ModelBean.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class AddressBean extends ModelBean {

    /**
     * Starts at -1 rather than null, so an unset id reads as -1, while user_id has no default and
     * reads null.
     */
    Integer id=-1;
    String address;
    /**
     * lat_point and lng_point stay Strings, so any numeric use needs parsing first.
     */
    String lat_point;
    String lng_point;
    Integer user_id;
    /**
     * Both flags start false; isSelect() and setSelect() follow the JavaBean boolean naming for a
     * property called select.
     */
    boolean isSelect=false;
    boolean isLocation=false;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat_point() {
        return lat_point;
    }

    public void setLat_point(String lat_point) {
        this.lat_point = lat_point;
    }

    public String getLng_point() {
        return lng_point;
    }

    public void setLng_point(String lng_point) {
        this.lng_point = lng_point;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }
}
