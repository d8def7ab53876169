/*
 * Holds an injected API for the mode-selection view but adds no actions beyond what BasePresenter
 * supplies.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.ui.login.view.SelectorModeView;
import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

public class SelectorModePresenter extends BasePresenter<SelectorModeView> {

    /**
     * Package-visible so the same-package injector can assign it.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public SelectorModePresenter() {
    }

}
