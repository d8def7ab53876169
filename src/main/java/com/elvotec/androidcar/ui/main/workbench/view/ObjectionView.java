/*
 * Screen callbacks: updateData receives a ResultListDataBean of ObjectionBean, and verifyTask
 * receives a ResultBean<String>, so that reply's payload is typed as text.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.ObjectionBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface ObjectionView extends BaseView {

    void updateData(ResultListDataBean<ObjectionBean> resultBean);

    void verifyTask(ResultBean<String> resultBean);
}
