/*
 * Callbacks that WorkReviewPresenter drives: onOrderDetail from orderDetail, OnOverTask from
 * passOrder, and orderRejected from orderRejected, each only when the result code is 1.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.OrderDetailsBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface WorkReviewView extends BaseView {

    void onOrderDetail(OrderDetailsBean detailsBean);
    void OnOverTask(ResultBean booleanResultBean);
    void orderRejected(ResultBean booleanResultBean);
}
