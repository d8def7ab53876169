/*
 * Presenter for a WaitVehicleView that holds an injected MyHttpApis. It defines no requests, so
 * the view gets no callbacks from it.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.ui.main.order.view.WaitVehicleView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class WaitVehiclePresenter extends BasePresenter<WaitVehicleView>{

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WaitVehiclePresenter() {

    }
}
