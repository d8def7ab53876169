/*
 * Screen callbacks that declare JSONException, so any caller of onUserInfo or onUsersInfo must
 * catch it or declare it in turn.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface ProgramView extends BaseView {

 void onUserInfo(UserinfoBean bean) throws JSONException;
 void onUsersInfo() throws JSONException;
}
