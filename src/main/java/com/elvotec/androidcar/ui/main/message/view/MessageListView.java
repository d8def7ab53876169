/*
 * Callbacks that MessageListPresenter invokes on the screen: updateData with a page of messages
 * when the code is "1", updateDatas when loading fails, and onDeleteSuccess after a successful
 * delete.
 */
package com.elvotec.androidcar.ui.main.message.view;

import com.elvotec.androidcar.model.bean.MessageListBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface MessageListView extends BaseView {

    void updateDatas();

    void updateData(ResultListDataBean<MessageListBean> result);

    void onDeleteSuccess(ResultBean result);

}
