/*
 * A view contract that receives order detail and the outcome of an appeal confirmation.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.bean.OrderDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface ShowOrderView extends BaseView {
    void onOrderDetail(OrderDetailBean bean);
    void OnConfirmAppeal(ResultBean<String> bean);

}
