/*
 * A view contract for an order history list and its side actions. updateData also carries the page
 * number and the selected key, so the implementer can tell a first page from an appended one.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.OrderHistoryBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDatasBean;
import com.vs.library.mvp.BaseView;

public interface OrderHistoryView extends BaseView {
    void updateData(ResultListDatasBean<OrderHistoryBean> bean, int page, String mSelectedKeyOne);

    /**
     * Receives the plain ResultBean from a collect action.
     */
    void collectionVehicles(ResultBean bean);

    /**
     * Receives car type data wrapped in ModelResponse rather than ResultBean.
     */
    void getCarTypeList(ModelResponse<CarTypeBean> bean);
}
