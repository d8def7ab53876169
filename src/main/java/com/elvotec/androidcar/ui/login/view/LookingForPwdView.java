/*
 * Callbacks for the password-recovery screen: one for a sent verification code and one for the
 * reset result, which carries an untyped List.
 */
package com.elvotec.androidcar.ui.login.view;

import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface LookingForPwdView extends BaseView {

    /*发送验证码*/
    void onSendMsgSuccess(String msg);

    void resetpwdUserOk(ResultBean<List> userInfo);
}
