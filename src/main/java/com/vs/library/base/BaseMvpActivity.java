package com.vs.library.base;

import android.os.Bundle;

import com.vs.library.mvp.BasePresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP screen template. onCreate sets the layout, binds the views, lets the screen inject its
 * presenter, attaches the screen to it and then calls initData. onDestroy undoes the attach and
 * the binding.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    @Inject
    protected P mPresenter;

    private Unbinder unbinder;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout());
        unbinder = ButterKnife.bind(this);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Injects mPresenter, e.g. App.getInstance().getActivityComponent().inject(this).
     */
    public abstract void initInject();

    /**
     * @return the layout resource of this screen
     */
    public abstract int setContentLayout();

    /**
     * Runs once the views are bound and the presenter is attached.
     */
    public abstract void initData();
}
