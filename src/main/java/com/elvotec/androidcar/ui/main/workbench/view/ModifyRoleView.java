/*
 * Screen callbacks split by action, updateDataDelete and updateDataAmend, and each receives an
 * untyped ResultBean.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface ModifyRoleView extends BaseView {
    void updateDataDelete(ResultBean resultBean);

    void updateDataAmend(ResultBean resultBean);
}
