/*
 * Keeps the signed-in user in the library's UserHelper singleton and mirrors it in SPUtils storage
 * so it survives restarts. init must run first: it sets the storage handle and copies the stored
 * values back into UserHelper. saveUser and logout update UserHelper on every call but change
 * storage only once init has set mSPUtils.
 */
package com.elvotec.androidcar.utils;

import android.content.Context;

import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.vs.library.network.UserHelper;
import com.vs.library.utils.SPUtils;

public class UserManager {
    private SPUtils mSPUtils;

    private UserManager() {
    }

    public static UserManager getInstance() {
        // The holder class is loaded on first access, so the instance is created lazily and only
        // once, by JVM class-initialization rules.
        return SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance {
        private static final UserManager INSTANCE = new UserManager();
    }

    public void init(Context mContext) {
        mSPUtils = SPUtils.getInstance(mContext);
        // These keys must match those written in saveUser; last_project_id is written there but
        // not read back here.
        UserHelper.getInstance().setToken(mSPUtils.getString("last_token"));
        UserHelper.getInstance().setUserId(mSPUtils.getString("last_userId"));
        UserHelper.getInstance().setmId(mSPUtils.getString("last_id"));
        UserHelper.getInstance().setmProject_user_role(mSPUtils.getString("project_user_role"));
        UserHelper.getInstance().setmNickname(mSPUtils.getString("last_user_nickname"));
        UserHelper.getInstance().setMobile(mSPUtils.getString("last_user_mobile"));
        UserHelper.getInstance().setmAvator(mSPUtils.getString("last_user_avator"));
        UserHelper.getInstance().setmIdname(mSPUtils.getString("last_user_username"));
    }

    /**
     * Held only in memory. saveUser sets it and init does not rebuild it, so getUserBean returns
     * null after a restart until the next saveUser.
     */
    UserinfoBean mUserBean;
    public void saveUser(UserinfoBean mUserBean) {
        this.mUserBean = mUserBean;
        // Concatenating with "" turns each value into text, so a null reference field is stored as
        // the string "null".
        UserHelper.getInstance().saveUser(mUserBean.getToken(),"" + mUserBean.getProject_id(),"" + mUserBean.getUser_id(),"" + mUserBean.getProject_user_role(),"" + mUserBean.getAvatar(),"" + mUserBean.getMobile(),"" + mUserBean.getNickname(),"" + mUserBean.getUsername(),"" + 1);
        if(mSPUtils != null) {
            mSPUtils.putString("last_token",mUserBean.getToken());
            mSPUtils.putString("last_project_id","" + mUserBean.getProject_id());
            mSPUtils.putString("last_userId","" + mUserBean.getUser_id());
            mSPUtils.putString("last_id","" + mUserBean.getId());
            mSPUtils.putString("project_user_role","" + mUserBean.getProject_user_role());
            mSPUtils.putString("last_user_avator","" + mUserBean.getAvatar());
            mSPUtils.putString("last_user_mobile","" + mUserBean.getMobile());
            mSPUtils.putString("last_user_nickname","" + mUserBean.getNickname());
            mSPUtils.putString("last_user_username","" + mUserBean.getUsername());
        }
    }

    public UserinfoBean getUserBean() {
        return mUserBean;
    }

    public void logout() {
        // Removes every key that saveUser writes; mUserBean itself keeps its value.
        UserHelper.getInstance().logout();
        if(mSPUtils != null) {
            mSPUtils.remove("last_project_id");
            mSPUtils.remove("last_userId");
            mSPUtils.remove("last_id");
            mSPUtils.remove("last_token");
            mSPUtils.remove("project_user_role");
            mSPUtils.remove("last_user_avator");
            mSPUtils.remove("last_user_mobile");
            mSPUtils.remove("last_user_nickname");
            mSPUtils.remove("last_user_username");
        }
    }

}
