/*
 * Holds one project member as read from the answer, with no setters. The role is kept twice: as
 * the numeric code and as text in role_text.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * A project member of /pjapi/project/userList. role 1 is the owner, 2 manager, 3 foreman.
 */
public class MemberBean extends ModelBean {

    private int id;
    private String name;
    private String phone;
    /**
     * A plain int, so a value that is never set reads as 0, which matches none of the listed
     * roles.
     */
    private int role;
    private String role_text;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRole() {
        return role;
    }

    public String getRole_text() {
        return role_text;
    }
}
