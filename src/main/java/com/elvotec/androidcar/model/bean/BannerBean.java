package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * One banner or notice entry of /pjapi/index/banner. url "/" means the entry opens nothing.
 */
public class BannerBean extends ModelBean {

    private String image;
    private String url;
    private String title;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
