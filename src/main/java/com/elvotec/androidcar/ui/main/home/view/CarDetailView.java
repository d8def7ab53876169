/*
 * A one-method view contract: the presenter passes the whole category info result, wrapper
 * included, to getCarCategoryInfo.
 */
package com.elvotec.androidcar.ui.main.home.view;

import com.elvotec.androidcar.model.bean.CarCategoryInfoResult;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface CarDetailView extends BaseView {

    void getCarCategoryInfo(ResultBean<CarCategoryInfoResult> result);
}
