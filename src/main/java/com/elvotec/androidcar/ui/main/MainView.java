package com.elvotec.androidcar.ui.main;

import com.elvotec.androidcar.model.bean.VersionBean;
import com.vs.library.mvp.BaseView;

public interface MainView extends BaseView {

    /**
     * Receives the server's version info with its upgrade flag already worked out.
     */
    void updateVersionData(VersionBean versionBean);
}
