/*
 * Screen callbacks with the same three methods as DemandPendingView plus updateDatas, which takes
 * no argument, so one class can implement both with a single set of handlers.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.DemendBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface DemandView extends BaseView {

    void updateData(ResultListDataBean<DemendBean> resultBean);

    void updateVerifyTask(ResultBean resultBean);

    void updateDatas();

    void cancelVerifyTask(ResultBean resultBean);
}
