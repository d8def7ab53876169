/*
 * Screen callback that receives one untyped ResultBean through updateData and adds nothing else to
 * BaseView.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface AddProgramView extends BaseView {

    void updateData(ResultBean resultBean);
}
