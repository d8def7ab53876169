package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * A member that can be chosen as approver (/pjapi/project/userList read by name only).
 */
public class NameBean extends ModelBean {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
