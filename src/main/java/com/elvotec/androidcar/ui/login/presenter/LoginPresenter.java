/*
 * Drives the login screen by checking input, showing a loading view, calling the HTTP API and
 * reporting the result through the view's callbacks. login and mobilelogin follow the same flow
 * and differ only in the second credential. sendMsg asks for a verification code, and
 * requestPermissions requests a fixed set of runtime permissions. Each network call passes through
 * the two RxAdapter transformers and is bound to lifecycle before it subscribes. mView and
 * lifecycle come from BasePresenter, so a view must be attached before any of these methods runs.
 */
package com.elvotec.androidcar.ui.login.presenter;

import android.Manifest;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.login.view.LoginView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Package-visible so the same-package members injector can assign it directly. It stays null
     * until injection, so the methods must not run on an instance made only with the bare
     * constructor.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public LoginPresenter() {
    }


    /**
     * 密码登录
     * @param phone
     * @param password
     */
    public void login(String phone,String password){

        // An empty phone stops here with a toast before the loading view is shown, so this path
        // needs no hide call.
        if(TextUtils.isEmpty(phone)){
            mView.showToast("手机账号不能为空");
            return;
        }
        if(TextUtils.isEmpty(password)){
            mView.showToast("密码不能为空");
            return;
        }
        mView.showTransLoadingView();

        myHttpApis.login(phone,password)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(final ResultBean<UserinfoBean> bean) throws Exception {
                        // Loading is hidden before the result is read, so it goes away whatever
                        // code the server returns.
                        mView.hideTransLoadingView();
                        // The server message is shown for every code, and only code 1 also passes
                        // the whole result on. For example, code 0 shows its message and leaves
                        // the screen as it is.
                        mView.showToast(bean.getMsg());
                        if(bean.getCode()==1){//登录成功
                            mView.onLoginSuccess(bean);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {
                        // A failed request only clears the loading view and shows no message here.
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * 验证码登录
     * @param phone
     * @param code
     */
    public void mobilelogin(String phone,String code){
        // Same checks as login, with the verification code in place of the password.
        if(TextUtils.isEmpty(phone)){
            mView.showToast("手机账号不能为空");
            return;
        }
        if(TextUtils.isEmpty(code)){
            mView.showToast("验证码不能为空");
            return;
        }
        mView.showTransLoadingView();

        myHttpApis.mobilelogin(phone,code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(final ResultBean<UserinfoBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        mView.showToast(bean.getMsg());
                        if(bean.getCode()==1){//登录成功
                            mView.onLoginSuccess(bean);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(final ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    /**
     * 发送验证码
     * @param phone
     * @param key
     */
    public void sendMsg(String phone,String key){
        // Unlike the two login methods, empty input returns silently with no toast and no loading
        // view.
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
                        // Unlike the login paths, a failure here also shows a network error toast.
                        mView.showToast("网络异常");
                    }
                });
    }

    public void requestPermissions(FragmentActivity byActivity){
        // The six permissions are requested together in a single request call.
        String[] permissionList = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
        RxPermissions rxPermission = new RxPermissions(byActivity);
        // RxPermissions.request emits one boolean, which is true only when every listed permission
        // is granted. This stream is not bound to lifecycle.
        rxPermission.request(permissionList)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The view gets only the combined flag, so false does not say which
                        // permission was denied.
                        mView.onPermissionsGranted(aBoolean);
                    }
                });
    }
}
