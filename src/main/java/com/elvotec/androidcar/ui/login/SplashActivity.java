/*
 * Chooses the first screen from stored preferences and, when a token exists, one server check.
 * Without a token, the isFirstOpen flag chooses between login and the guide. With a token, the
 * presenter's UserInfo answers through onUserInfo or onUsersInfo. Every path finishes this
 * activity.
 */
package com.elvotec.androidcar.ui.login;

import android.content.Intent;
import android.text.TextUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.ui.login.presenter.SplashPresenter;
import com.elvotec.androidcar.ui.login.view.SplashView;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.utils.UserManager;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 启动页：没有登录信息时进入引导页（首次打开）或登录页；
 * 有登录信息时先向服务器确认，再进入首页或选择项目页。
 */
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashView {

    /**
     * Kept from initData so onUserInfo can write it back.
     */
    private String token;

    @Override
    public int setContentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

        // An empty or missing token takes the no-login branch below.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        if (TextUtils.isEmpty(token)) {
            // isFirstOpen is written by the last page of the welcome guide.
            if (SPUtils.getInstance(getContext()).getBoolean("isFirstOpen", false)) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), WelcomeGuideActivity.class));
            }
            // Finishing keeps the splash off the back stack.
            finish();
            return;
        }
        // Asynchronous: the splash stays on screen until one of the two callbacks runs.
        mPresenter.UserInfo(token);
    }

    @Override
    public void onUserInfo(UserinfoBean userInfo) {
        UserManager.getInstance().saveUser(userInfo);
        // The user info answer may leave the token out; the stored one stays valid then.
        if (TextUtils.isEmpty(userInfo.getToken())) {
            SPUtils.getInstance(getContext()).putString("last_token", token);
        }
        // 0 routes to SelectorModeActivity, as in LoginActivity.onLoginSuccess.
        if (userInfo.getProject_id() == 0) {
            startActivity(new Intent(getContext(), SelectorModeActivity.class));
        } else {
            startActivity(new Intent(getContext(), MainActivity.class));
        }
        finish();
    }

    @Override
    public void onUsersInfo() {
        // The stored token is not cleared here.
        startActivity(new Intent(getContext(), LoginActivity.class));
        finish();
    }
}
