package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * Newest app version of /pjapi/index/get_version, e.g. "1.2.3". upgrade is set by MainPresenter.
 */
public class VersionBean extends ModelBean {

    private String newversion;
    private boolean upgrade;

    public String getNewversion() {
        return newversion;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }
}
