/*
 * Backs the password-recovery screen. sendMsg asks the server for a verification code, and
 * resetpwdUser sends the phone, the code and both new-password fields to reset the password. Both
 * methods show the loading view, run the request through the RxAdapter transformers and lifecycle
 * binding, and hide loading on either outcome. The view is called only when the server code is 1.
 */
package com.elvotec.androidcar.ui.login.presenter;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.login.view.LookingForPwdView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class LookingForPwdPresenter extends BasePresenter<LookingForPwdView> {

    /**
     * Package-visible so the same-package injector can set it; it is null until injected.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public LookingForPwdPresenter() {
    }



    public void sendMsg(String phone,String key){


        // An empty phone or key returns with no message, before loading is shown.
        if(TextUtils.isEmpty(phone)){
            return;
        }
        if(TextUtils.isEmpty(key)){
            return;
        }

        mView.showTransLoadingView();

        myHttpApis.sendMsg(phone,key)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(final ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(bean.getMsg());
                        if(bean.getCode()==1){
                            mView.onSendMsgSuccess(bean.getMsg());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    public void resetpwdUser(String phone,
                             String code,
                             String new_pw,
                             String confirm_pw){


        // All four fields must be non-empty or the call returns silently. The new and confirmed
        // passwords are not compared here; both are sent as given.
        if(TextUtils.isEmpty(phone)){
            return;
        }
        if(TextUtils.isEmpty(code)){
            return;
        }

        if(TextUtils.isEmpty(new_pw)){
            return;
        }

        if(TextUtils.isEmpty(confirm_pw)){
            return;
        }

        mView.showTransLoadingView();

        myHttpApis.resetpwd(phone,code,new_pw,confirm_pw)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List>>() {
                    @Override
                    public void accept(final ResultBean<List> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // The server message is both shown and logged as a warning for every code.
                        // Only code 1 calls resetpwdUserOk with the whole result.
                        mView.showToast(bean.getMsg());
                        LogUtils.w(bean.getMsg());
                        if(bean.getCode()==1){
                            mView.resetpwdUserOk(bean);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {

                        // A failed request only clears the loading view and shows no toast.
                        mView.hideTransLoadingView();
                    }
                });
    }
}
