/*
 * A view contract with one callback carrying a string-typed ResultBean.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface  SystemView extends BaseView {

    void OnSendDevice(ResultBean<String> bean);
}
