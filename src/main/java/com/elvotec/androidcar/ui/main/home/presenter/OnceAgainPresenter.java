package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.vs.library.mvp.BasePresenter;
import com.vs.library.mvp.BaseView;

import javax.inject.Inject;

/**
 * Holds only the injected API; OnceAgainActivity makes no requests.
 */
public class OnceAgainPresenter extends BasePresenter<BaseView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public OnceAgainPresenter() {
    }

}
