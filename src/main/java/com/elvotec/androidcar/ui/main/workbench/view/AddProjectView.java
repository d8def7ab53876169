/*
 * Screen callbacks: updateData hands over a list of CityBean entries, and resultData hands over an
 * untyped ResultBean.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.CityBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface AddProjectView extends BaseView {

    void updateData(List<CityBean> resultBean);

    void resultData(ResultBean resultBean);
}
