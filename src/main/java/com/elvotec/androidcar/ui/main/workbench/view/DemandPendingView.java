/*
 * Screen callbacks: updateData receives a ResultListDataBean of DemendBean, and updateVerifyTask
 * and cancelVerifyTask each receive an untyped ResultBean; it matches DemandView without
 * updateDatas.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.DemendBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface DemandPendingView extends BaseView {

    void updateData(ResultListDataBean<DemendBean> resultBean);

    void updateVerifyTask(ResultBean resultBean);
    void cancelVerifyTask(ResultBean resultBean);
}
