/*
 * Screen callbacks: updateData delivers one ShipperBean, and updateAudit delivers an untyped
 * ResultBean.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.ShipperBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface ExitPermitDetailsView extends BaseView {

    void updateData(ShipperBean resultBean);

    void updateAudit(ResultBean resultBean);
}
