/*
 * Presenter bound to PosMapView that holds an injected MyHttpApis but defines no requests of its
 * own.
 */
package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.ui.main.map.view.PosMapView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class ChoosePresenter extends BasePresenter<PosMapView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ChoosePresenter() {
    }

}
