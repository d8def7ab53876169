/*
 * Makes the two network calls of registration and reports back to RegisterView. Each method
 * returns silently if any argument is empty. Otherwise it shows a loading overlay and runs the
 * MyHttpApis request through the RxAdapter scheduler and exception transformers, bound to the
 * view's lifecycle. Both the success and error paths hide the overlay. Any response shows its
 * message as a toast, and only code 1 triggers the view's success callback.
 */
package com.elvotec.androidcar.ui.register;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    @Inject
    public RegisterPresenter() {
    }

    /**
     * Filled by field injection after the constructor runs, so it is null until the factory or
     * members injector sets it.
     */
    @Inject
    MyHttpApis myHttpApis;

    public void sendMsg(String mobile, String purpose) {
        if (TextUtils.isEmpty(mobile)) return;
        if (TextUtils.isEmpty(purpose)) return;
        mView.showTransLoadingView();
        myHttpApis.sendMsg(mobile, purpose)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(bean.getMsg());
                        // Any code other than 1 leaves only the server message on screen and
                        // starts no countdown.
                        if (bean.getCode() == 1) {
                            mView.onSendMsgSuccess(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * All four values must be non-empty; the activity passes repassword already trimmed.
     */
    public void registerUser(String mobile, String password, String repassword, String smsCode) {
        if (TextUtils.isEmpty(mobile)) return;
        if (TextUtils.isEmpty(password)) return;
        if (TextUtils.isEmpty(repassword)) return;
        if (TextUtils.isEmpty(smsCode)) return;
        mView.showTransLoadingView();
        myHttpApis.register(mobile, password, repassword, smsCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(bean.getMsg());
                        // Logs the server message at warning level alongside the toast.
                        LogUtils.w(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.registerUserOk(bean);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}
