/*
 * Contract for an order list screen. updateData receives a ResultListDatasBean page together with
 * its page number and a message. updateDatas takes no arguments, and cancellationOrderTask
 * receives a ResultBean of String.
 */
package com.elvotec.androidcar.ui.main.order.view;

import com.elvotec.androidcar.model.bean.OrderFragmentBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDatasBean;
import com.vs.library.mvp.BaseView;

public interface OrderFragmentView extends BaseView {
    void updateData(ResultListDatasBean<OrderFragmentBean> data, int page, String msg);

    void updateDatas();

    void cancellationOrderTask(ResultBean<String> data);
}
