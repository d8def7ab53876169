package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;
import java.io.Serializable;
import java.util.List;

/**
 * A car category of /pjapi/user/cartype with its subtypes in child. myChecked is screen state only
 * (the selected row in CarChooseActivity) and is not expected from the server.
 */
public class CarTypeBean extends ModelBean {

    private int id;
    private String name;
    private List<ChildBean> child;
    private boolean myChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public boolean isMyChecked() {
        return myChecked;
    }

    public void setMyChecked(boolean myChecked) {
        this.myChecked = myChecked;
    }

    /**
     * A car subtype. checked is screen state only (the selected subtype).
     */
    public static class ChildBean implements Serializable {

        private int id;
        private int pid;
        private String name;
        private String icon;
        private String banner;
        private String info;
        private boolean checked;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getBanner() {
            return banner;
        }

        public String getInfo() {
            return info;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
