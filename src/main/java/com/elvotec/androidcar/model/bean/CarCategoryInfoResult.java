/*
 * Read-only car category record holding names, image strings, load and comment text, and a list of
 * titled picture URLs; it has only getters.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

import java.util.List;

public class CarCategoryInfoResult extends ModelBean {

    /**
     * No setters exist, so values arrive only through direct field writes such as reflection-based
     * deserialization. A new instance has id 0 and every other field null.
     */
    private int id;
    private String name;
    /**
     * pname is typed Object, so it can hold whatever value type the source supplies, and callers
     * must check its type before casting.
     */
    private Object pname;
    private String mergename;
    private String icon;
    private String banner;
    private String banner_side;
    private String load;
    private String comment;
    private String info;
    private List<CarPicListBean> car_pic_list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getPname() {
        return pname;
    }

    public String getMergename() {
        return mergename;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getBanner_side() {
        return banner_side;
    }

    public String getLoad() {
        return load;
    }

    public String getComment() {
        return comment;
    }

    public String getInfo() {
        return info;
    }

    public List<CarPicListBean> getCar_pic_list() {
        return car_pic_list;
    }

    public static class CarPicListBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
