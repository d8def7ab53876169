/*
 * Presenter for the confirm screen. It only holds an injected HTTP API and defines no requests of
 * its own.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.ui.main.workbench.view.ConfirmView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class ConfirmPresenter extends BasePresenter<ConfirmView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ConfirmPresenter() {
    }


}
