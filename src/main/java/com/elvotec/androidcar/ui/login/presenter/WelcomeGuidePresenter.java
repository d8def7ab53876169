/*
 * Loads banners for the welcome guide. getBanner calls getBanners with the token and two fixed
 * query values, and passes the list to the view only when the server code is 1. Any other code and
 * any error are dropped without a message or loading view, so in those cases the view receives
 * nothing.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.login.view.WelcomeGuideView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class WelcomeGuidePresenter extends BasePresenter<WelcomeGuideView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WelcomeGuidePresenter() {
    }

    public void getBanner(String token){
        // "project" and "asc" are fixed arguments, so every caller gets the same query apart from
        // the token.
        myHttpApis.getBanners(
                token,
                "project",
                "asc")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<BannerBean>>>() {
                    @Override
                    public void accept(final ResultBean<List<BannerBean>> bean) throws Exception {
                        if(bean.getCode()==1){
                            mView.getBanner(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // This empty handler keeps a failure from reaching RxJava's global error
                    // handling, which it would do if no error consumer were given; failures are
                    // simply ignored.
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {
                    }
                });
    }
}
