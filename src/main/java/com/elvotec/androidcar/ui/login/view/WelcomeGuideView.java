/*
 * Callback delivering the list of BannerBean items for the welcome guide screen.
 */
package com.elvotec.androidcar.ui.login.view;

import com.elvotec.androidcar.model.bean.BannerBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface WelcomeGuideView extends BaseView {

    void getBanner(List<BannerBean> result);
}
