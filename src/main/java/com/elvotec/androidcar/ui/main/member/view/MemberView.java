/*
 * A view contract for user info and logout callbacks. Two of the methods take no argument, and
 * onUserInfo and onUserInfot may throw JSONException.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

import org.json.JSONException;

public interface MemberView extends BaseView {
    void onUserInfo(UserinfoBean userinfoBean) throws JSONException;

    /**
     * Uses a raw List as the type argument, so the element type is left to the implementer.
     */
    void  OnUserLogout(ResultBean<List> bean);
    void  onUserInfot() throws JSONException;
    void  OnUserLogouts();

}
