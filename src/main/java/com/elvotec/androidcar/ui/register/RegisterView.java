/*
 * Callbacks the presenter invokes on the registration screen after a code-1 response to sendMsg or
 * registerUser.
 */
package com.elvotec.androidcar.ui.register;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface RegisterView extends BaseView {
    void onSendMsgSuccess(String msg);

    void registerUserOk(ResultBean<List> bean);
}
