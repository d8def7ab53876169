/*
 * Screen callbacks: cancelVerifyTask and updateVerifyTask take an untyped ResultBean, as in
 * DemandView, and onDemandDetail takes one DemandDetailBean.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.DemandDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface ShowDemandView extends BaseView {
    void cancelVerifyTask(ResultBean resultBean);

    void updateVerifyTask(ResultBean resultBean);

    void onDemandDetail(DemandDetailBean detailBean);
}
