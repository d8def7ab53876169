/*
 * Screen callbacks that take an untyped ResultBean in updateData and a ResultBean<Object> in
 * getDateData.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface ApplyWorkView extends BaseView {

    void updateData(ResultBean resultBean);

    void getDateData(ResultBean<Object> resultBean);
}
