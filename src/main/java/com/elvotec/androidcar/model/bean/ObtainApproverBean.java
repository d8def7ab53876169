package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * An approver of /pjapi/project/getChecker. check_level 1 is the first level, 2 the second.
 */
public class ObtainApproverBean extends ModelBean {

    private Integer id;
    private String name;
    private int check_level;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCheck_level() {
        return check_level;
    }
}
