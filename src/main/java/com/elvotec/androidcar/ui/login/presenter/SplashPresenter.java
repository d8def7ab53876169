/*
 * Checks a token at startup. UserInfo asks the server for the user's details and then calls the
 * view's onUserInfo with the data, or onUsersInfo when the details can't be used. No input check
 * or loading view is involved, and the view hears back only through these two callbacks.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.login.view.SplashView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public SplashPresenter() {
    }

    public void UserInfo(String token){

        // The token is passed on as given and is not checked for emptiness here.
        myHttpApis.UserInfo(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(final ResultBean<UserinfoBean> bean) throws Exception {

                        // Code 1 passes the user data on. Any other code takes the same
                        // onUsersInfo path as a failed request.
                        if(bean.getCode()==1){
                            mView.onUserInfo(bean.getData());
                        }else{
                            mView.onUsersInfo();
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {
                        // Errors and codes other than 1 end in the same callback, so the view
                        // cannot tell them apart.
                        mView.onUsersInfo();

                    }
                });
    }

}
