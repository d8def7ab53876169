/*
 * Screen callbacks: updateData hands over a list of MemberBean, and updateDatas takes no argument.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.MemberBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface MemberManagementView extends BaseView {

    void updateData(List<MemberBean> resultBean);

    void updateDatas();
}
