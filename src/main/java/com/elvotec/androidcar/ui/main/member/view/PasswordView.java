/*
 * A view contract for sending a message and for a password result. Both callbacks may throw
 * JSONException.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface PasswordView extends BaseView {
    void onSendMsgSuccess(ResultBean bean) throws JSONException;
    void onPassSuccess(ResultBean bean) throws JSONException;
}
