package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * One city row of the AddProjectActivity city list, copied from a CityBean.ChildBean. lat and lng
 * are the city's coordinates as text.
 */
public class LevelBean extends ModelBean {

    private Integer id;
    private String name;
    private String lat;
    private String lng;
    private Integer pid;

    public LevelBean(Integer id, String name, String lat, String lng, Integer pid) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.pid = pid;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public Integer getPid() {
        return pid;
    }
}
