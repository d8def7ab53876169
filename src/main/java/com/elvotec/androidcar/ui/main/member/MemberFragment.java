/*
 * Profile tab that shows the logged-in user's nickname, phone and avatar, opens the account
 * screens from its rows and offers logout. onViewCreated binds the views and listeners, and
 * onResume asks the presenter for the user info each time the tab is shown again, so edits made
 * elsewhere appear on return. A confirmed logout, whether the server accepts it or not, and the
 * user-info failure callback both end in toLogin. toLogin clears local login data, unbinds push
 * and restarts at the login screen.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.elvotec.androidcar.ui.main.member.presenter.MemberPresenter;
import com.elvotec.androidcar.ui.main.member.view.MemberView;
import com.elvotec.androidcar.utils.UserManager;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.List;

/**
 * 我的：头像、昵称、手机号，以及个人资料、我的项目、我的订单、常用联系人、收藏车辆、修改密码、
 * 系统设置、关于我们的入口和退出登录。
 */
public class MemberFragment extends BaseMvpFragment<MemberPresenter> implements MemberView {
    ImageView ivHead;
    TextView tvNickname;
    TextView tvMobile;

    @Override
    public int setContentLayout() {
        return R.layout.fragment_member;
    }

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    /**
     * Nothing is set up here. Binding and listeners are done in onViewCreated.
     */
    @Override
    public void initData() {
    }

    /**
     * The views are looked up here because the fragment's view is only returned, and so only
     * reachable, once onCreateView has finished.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivHead = view.findViewById(R.id.iv_head);
        tvNickname = view.findViewById(R.id.tv_nickname);
        tvMobile = view.findViewById(R.id.tv_mobile);

        // The header block and the profile row open the same screen.
        view.findViewById(R.id.ll_user).setOnClickListener(v -> open(UserActivity.class));
        view.findViewById(R.id.tv_member_user).setOnClickListener(v -> open(UserActivity.class));
        view.findViewById(R.id.tv_member_project).setOnClickListener(v -> open(MyProjectListActivity.class));
        view.findViewById(R.id.tv_member_order).setOnClickListener(v -> open(OrderMyActivity.class));
        view.findViewById(R.id.tv_member_contacts).setOnClickListener(v -> open(ContactsActivity.class));
        view.findViewById(R.id.tv_member_collection).setOnClickListener(v -> open(CollectionVehiclesActivity.class));
        view.findViewById(R.id.tv_member_password).setOnClickListener(v -> open(PasswordActivity.class));
        view.findViewById(R.id.tv_member_system).setOnClickListener(v -> open(SystemActivity.class));
        view.findViewById(R.id.tv_member_about).setOnClickListener(v -> open(AboutUsActivity.class));
        view.findViewById(R.id.btn_logout).setOnClickListener(v -> showLogoutDialog());
    }

    /**
     * Each entry starts a plain activity with no extras and no result expected.
     */
    private void open(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume rather than once, so the header shows changes made on the
        // profile screen after coming back. The token is read from the preferences each time.
        mPresenter.UserInfo(SPUtils.getInstance(getContext()).getString("last_token"));
    }

    private void showLogoutDialog() {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage("确定要退出登录吗？")
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "退出", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // The dialog is dismissed first. Either answer to this request, success or
                        // failure, leads to toLogin.
                        mPresenter.UserLogout(SPUtils.getInstance(getContext()).getString("last_token"));
                    }
                })
                .show();
    }

    @Override
    public void onUserInfo(UserinfoBean userinfoBean) {
        tvNickname.setText(StringUtils.clear(userinfoBean.getNickname()));
        tvMobile.setText(StringUtils.clear(userinfoBean.getMobile()));
        // The default avatar shows while the image loads and replaces it when the address is
        // missing or fails to load.
        Glide.with(this).load(userinfoBean.getAvatar())
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .into(ivHead);
    }

    /**
     * The token was refused (or the request failed): the user logs in again.
     */
    @Override
    public void onUserInfot() {
        showToast("账户异常，请重新登录！");
        toLogin();
    }

    @Override
    public void OnUserLogout(ResultBean<List> bean) {
        // The response body is not used. A successful logout only clears the local session.
        toLogin();
    }

    /**
     * The server could not log out; the session on this device ends anyway.
     */
    @Override
    public void OnUserLogouts() {
        toLogin();
    }

    /**
     * 清除本地数据，销毁所有页面，跳转登录界面
     */
    private void toLogin() {
        // The user manager and the preference store holding last_token are both cleared before the
        // screen changes.
        UserManager.getInstance().logout();
        SPUtils.getInstance(getContext()).clear();
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // The unbind runs asynchronously: the code moves on to the login screen without waiting,
        // and onFailed does nothing.
        pushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("===unbindSuccess==", s);
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // The tracked screens are finished first and only then is the login screen started, so it
        // is not among those finished.
        ActivityManager.getInstance().finishAllActivity();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
}
