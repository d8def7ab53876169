/*
 * Screen callback carEnterprise, which receives a list of CompaniesCarBean with the same signature
 * CancelAfterView declares.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface ScreeningBillsView extends BaseView {

    void carEnterprise(List<CompaniesCarBean> list);
}
