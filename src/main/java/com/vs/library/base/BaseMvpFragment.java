package com.vs.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.vs.library.mvp.BasePresenter;
import com.vs.library.mvp.BaseView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment template. onCreateView inflates the layout, binds the views, lets the fragment
 * inject its presenter, attaches the fragment to it and then calls initData. onDestroyView undoes
 * the attach and the binding.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseRxFragment implements BaseView {

    @Inject
    protected P mPresenter;

    private Unbinder unbinder;

    private QMUITipDialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
        }
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        hideTransLoadingView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Injects mPresenter, e.g. App.getInstance().getFragmentComponent().inject(this).
     */
    public abstract void initInject();

    /**
     * @return the layout resource of this fragment
     */
    public abstract int setContentLayout();

    /**
     * Runs once the views are bound and the presenter is attached.
     */
    public abstract void initData();

    @Override
    public void showToast(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showTransLoadingView() {
        if (mContext == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
        }
        if (!mLoadingDialog.isShowing()) {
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
}
