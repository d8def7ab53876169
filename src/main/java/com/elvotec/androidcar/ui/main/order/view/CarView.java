/*
 * Callback that CarPresenter uses to hand over the data of a vehicle-detail reply whose code was
 * 1.
 */
package com.elvotec.androidcar.ui.main.order.view;

import com.elvotec.androidcar.ui.main.order.bean.CarDetBean;
import com.vs.library.mvp.BaseView;

public interface CarView extends BaseView {
    void onCarDetail(CarDetBean carDetBean);
}
