/*
 * Fetches the signed-in user's profile and logs the user out through MyHttpApis, reporting each
 * outcome to a MemberView. Both requests use RxAdapter's scheduler and exception transformers and
 * are bound to the presenter's lifecycle. Each request has a success callback and a separate
 * failure callback, and a non-1 code is reported through the failure callback in the same way as
 * an error. Only the profile request shows a loading overlay.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.view.MemberView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MemberPresenter extends BasePresenter<MemberView>{
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MemberPresenter() {
    }

    public void UserInfo(String token) {
        // The overlay is shown first, and both consumers hide it before calling back into the
        // view.
        mView.showTransLoadingView();
        myHttpApis.UserInfo(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                               @Override
                               public void accept(ResultBean<UserinfoBean> bean) throws Exception {
                                   mView.hideTransLoadingView();
                                   // A code of 1 passes the UserinfoBean from getData to
                                   // onUserInfo. Any other code calls onUserInfot with no data.
                                   if (bean.getCode() == 1) {
                                       mView.onUserInfo(bean.getData());
                                   } else {
                                       mView.onUserInfot();
                                   }

                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                mView.hideTransLoadingView();
                                // The error path ends in the same onUserInfot callback as a non-1
                                // code, so the view cannot tell a server refusal from a failed
                                // request.
                                mView.onUserInfot();
                            }
                        });
    }



//    用户退出
    public void UserLogout(String token) {
        // The logout request shows no overlay, so neither consumer has one to hide.
        myHttpApis.UserLogout(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                               @Override
                               public void accept(ResultBean<List> bean) throws Exception {
                                   // The view receives the whole ResultBean on success, not just
                                   // its data.
                                   if (bean.getCode() == 1) {
                                       mView.OnUserLogout(bean);
                                   } else {
                                       mView.OnUserLogouts();
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Errors lead to the same OnUserLogouts callback as a non-1 code.
                                mView.OnUserLogouts();
                            }
                        });
    }
}
