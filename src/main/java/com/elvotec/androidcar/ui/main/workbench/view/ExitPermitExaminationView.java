/*
 * Screen callback whose updateData delivers a whole list of ShipperBean at once.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.ShipperBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface ExitPermitExaminationView extends BaseView {

    void updateData(List<ShipperBean> resultBean);
}
