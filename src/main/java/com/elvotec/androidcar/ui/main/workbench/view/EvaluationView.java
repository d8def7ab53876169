/*
 * Screen callback that receives a single untyped ResultBean through updateData.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface EvaluationView extends BaseView {

    void updateData(ResultBean resultBean);
}
