/*
 * Holds the signed-in user and that user's current project and role. The token is the only field
 * with a setter, so it can be replaced without rebuilding the object.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * The signed-in user of login and /pjapi/user/userInfo. project_id 0 means the user has no project
 * yet. project_user_role 1 owner, 2 manager, 3 foreman, 0 none.
 */
public class UserinfoBean extends ModelBean {

    private String token;
    /**
     * id and user_id are separate fields, and both are kept as sent.
     */
    private int id;
    private int user_id;
    /**
     * An int field that is never set stays 0, which reads as no project.
     */
    private int project_id;
    /**
     * Also 0 when unset, which is the same value as no role.
     */
    private int project_user_role;
    private String project_user_name;
    private String avatar;
    private String mobile;
    private String nickname;
    private String username;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public int getProject_user_role() {
        return project_user_role;
    }

    public String getProject_user_name() {
        return project_user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }
}
