package com.vs.library.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.vs.library.R;
import com.vs.library.mvp.BaseView;
import com.vs.library.utils.ActivityManager;

/**
 * Base of every screen. It registers itself in ActivityManager while alive and offers the toast,
 * loading overlay and status-bar helpers that BaseView asks for. It sets no layout itself.
 */
public class BaseActivity extends RxAppCompatActivity implements BaseView {

    /**
     * One loading dialog per screen, created on first use and reused afterwards.
     */
    private QMUITipDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        hideTransLoadingView();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTransLoadingView() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
        }
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideTransLoadingView() {
        // Nothing to do when the dialog was never shown.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    //状态栏全透明，浅色图标
    public void setTransparentStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .statusBarDarkFont(false).keyboardEnable(false)
                .navigationBarEnable(false).init();
    }

    //白色状态栏，深色图标
    public void setWhiteStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false).init();
    }
}
