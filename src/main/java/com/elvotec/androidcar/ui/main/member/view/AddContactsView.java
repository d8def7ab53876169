/*
 * A view contract with one callback that receives a save result.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

/**
 * Receives the raw ResultBean, so the implementer reads its code and message itself.
 */
public interface AddContactsView extends BaseView {
    void onContactsSaveSuccess(ResultBean bean);
}
