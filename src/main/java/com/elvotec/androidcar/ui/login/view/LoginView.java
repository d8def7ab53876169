/*
 * Callbacks through which login results reach the screen: a login with user info, a sent
 * verification code and a permission answer; two of them may throw JSONException.
 */
package com.elvotec.androidcar.ui.login.view;

import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface LoginView extends BaseView {


    void onLoginSuccess(ResultBean<UserinfoBean> userinfoBean) throws JSONException;
    /*发送验证码*/
    void onSendMsgSuccess(String msg)  throws JSONException;
    /*相应权限*/
    void onPermissionsGranted(Boolean granted);
}
