/*
 * A view contract that receives a page of ContactsBean entries and the outcome of deleting a
 * contact.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.bean.ContactsBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface ContactsView extends BaseView {
    void updateData(ResultListDataBean<ContactsBean> datas);

    void onContactsDeleteSuccess(ResultBean bean);
}
