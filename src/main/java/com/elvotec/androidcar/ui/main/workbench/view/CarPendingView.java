/*
 * Screen callbacks: updateData receives a ResultListDataBean of CarPendingBean, and each of the
 * other three methods receives a ResultBean<String> reply for its own action.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.CarPendingBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface CarPendingView extends BaseView {

    void updateData(ResultListDataBean<CarPendingBean> collectionListBean);

    void onCollectionAddSuccess(ResultBean<String> booleanResultBean);

    void onCompleteOrder(ResultBean<String> result);

    void OnOvertimeTask(ResultBean<String> resultBean);
}
