/*
 * Callback contract for InTheClockPresenter, which passes the complete ResultBean to showAssOrder
 * only when the reply code is 1.
 */
package com.elvotec.androidcar.ui.main.order.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.order.bean.CarCloclBean;
import com.vs.library.mvp.BaseView;

public interface InTheClockView extends BaseView {
    void showAssOrder(ResultBean<CarCloclBean> bean);
}
