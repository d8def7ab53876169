/*
 * Callbacks for the splash screen: one receives a loaded UserinfoBean, the other carries no data,
 * and both may throw JSONException.
 */
package com.elvotec.androidcar.ui.login.view;

import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface SplashView extends BaseView {

    void onUserInfo(UserinfoBean userInfo)  throws JSONException;
    void onUsersInfo()  throws JSONException;
}
