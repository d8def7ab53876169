/*
 * Holds an injected MyHttpApis for an AboutUsView but issues no requests; the @Inject constructor
 * lets Dagger build it.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.ui.main.member.view.AboutUsView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class AboutUsPresenter extends BasePresenter<AboutUsView>{
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AboutUsPresenter() {
    }
}
