package com.vs.library.mvp;

import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * Holds the attached view and the screen's lifecycle, which requests bind to with
 * compose(lifecycle.bindToLifecycle()).
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    /**
     * Raw on purpose: the request chains end on a raw Observable so that their
     * Consumer&lt;ResponseThrowable&gt; error handlers compile.
     */
    protected LifecycleProvider lifecycle;

    public void attachView(V view, LifecycleProvider lifecycle) {
        this.mView = view;
        this.lifecycle = lifecycle;
    }

    public void detachView() {
        this.mView = null;
    }
}
