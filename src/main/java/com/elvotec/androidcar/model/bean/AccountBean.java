package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * One downloadable settlement file of /pjapi/project_settle/export: its kind, its period and the
 * file name that preview and mail use.
 */
public class AccountBean extends ModelBean {

    private String type;
    private String time;
    private String file_name;

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getFile_name() {
        return file_name;
    }
}
