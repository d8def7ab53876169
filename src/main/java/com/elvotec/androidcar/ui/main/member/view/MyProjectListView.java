/*
 * A view contract with a single callback that delivers a page of MyProjectListBean.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.bean.MyProjectListBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface MyProjectListView extends BaseView {
    void getProjectListBean(ResultListDataBean<MyProjectListBean> data);
}
