package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * A site contact of /pjapi/linkman/index. id is what delete sends.
 */
public class ContactsBean extends ModelBean {

    private int id;
    private String name;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
