package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;
import java.io.Serializable;
import java.util.List;

/**
 * A province of /pjapi/user/area with its cities in child. Ids are Integer, so compare them with
 * equals.
 */
public class CityBean extends ModelBean {

    private Integer id;
    private String name;
    private List<ChildBean> child;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * A city. lat and lng are decimal degrees as text.
     */
    public static class ChildBean implements Serializable {

        private Integer id;
        private Integer pid;
        private String name;
        private String lat;
        private String lng;

        public Integer getId() {
            return id;
        }

        public Integer getPid() {
            return pid;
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
    }
}
