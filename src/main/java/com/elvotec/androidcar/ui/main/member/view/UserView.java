/*
 * The callbacks UserPresenter invokes, and only when the response code is 1. onUploadImg gets just
 * the url string, while onUserSave gets the whole result.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface UserView extends BaseView {
    void onUserInfo(UserinfoBean userinfoBean) throws JSONException;
    void onUserSave(ResultBean bean) throws JSONException;
    void onUploadImg(String url)  throws JSONException;

}
