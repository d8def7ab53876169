/*
 * Sends a profile and password change and a verification message request for a PasswordView
 * through the injected MyHttpApis. Each request goes through RxAdapter's transformers and is bound
 * to the lifecycle. ChangePass shows a loading view and hides it whether the request succeeds or
 * fails. In both methods only code 1 calls the view's success callbacks.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import android.text.TextUtils;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.view.PasswordView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    /**
     * Filled by the members injector after the constructor; both methods below need it set first.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public PasswordPresenter() {
    }

    /**
     * Returns silently, with no loading view and no request, when nick or user_remark is null or
     * empty. For example, an empty nick skips everything even when a password is given. phone,
     * user_pwd and uid are sent unchecked.
     */
    public void ChangePass(String phone, String user_pwd, String nick, String user_remark, String uid) {
        if (TextUtils.isEmpty(nick)) {
            return;
        }
        if (TextUtils.isEmpty(user_remark)) {
            return;
        }
        mView.showTransLoadingView();
        myHttpApis.ChangePass(phone, user_pwd, nick, user_remark, uid)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean resultBean) throws Exception {
                        mView.hideTransLoadingView();
                        // Any code other than 1 just leaves the loading view hidden; no message is
                        // shown to the user.
                        if (resultBean.getCode() == 1) {
                            mView.onPassSuccess(resultBean);
                        } else {
                            mView.hideTransLoadingView();
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {

                    // A request error only hides the loading view and gives the user no message.
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * A code of 1 calls onSendMsgSuccess; other codes produce no view callback, and a request
     * error shows 网络异常.
     */
    public void sendMsg(String phone, Integer type) {
        myHttpApis.sendMsgToken(phone, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean resultBean) throws Exception {
                        // Any response hides the loading view, even though this method does not
                        // show one. A request error only shows the toast and leaves the loading
                        // view as it is.
                        mView.hideTransLoadingView();
                        if (resultBean.getCode() == 1) {
                            mView.onSendMsgSuccess(resultBean);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {

                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        mView.showToast("网络异常");
                    }
                });
    }
}
