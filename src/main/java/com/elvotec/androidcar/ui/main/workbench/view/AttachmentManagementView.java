/*
 * Screen callbacks: updateData takes a list of AccountBean and updateFiles an untyped ResultBean,
 * while updateDatas carries no data, so the implementer must act on the call alone.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.AccountBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface AttachmentManagementView extends BaseView {

    void updateData(List<AccountBean> resultBean);

    void updateFiles(ResultBean resultBean);

    void updateDatas();
}
