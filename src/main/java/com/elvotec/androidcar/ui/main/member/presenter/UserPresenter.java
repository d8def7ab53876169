/*
 * Sends user-profile requests through the injected MyHttpApis and hands successful results to the
 * attached UserView. Each method runs the same chain: a scheduling transformer, then exception
 * mapping, then binding to the lifecycle, and then a subscription. Only a response whose code
 * equals 1 reaches the view. The error consumer is empty, so a failed request or any other code
 * leaves the view unchanged. The myHttpApis field is filled by member injection after the empty
 * constructor runs, so no method may be called before that.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.view.UserView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class UserPresenter extends BasePresenter<UserView> {
    /**
     * Set from outside by UserPresenter_MembersInjector.injectMyHttpApis, not by the constructor,
     * so it is null until injection has happened.
     */
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public UserPresenter() {
    }

    public void UserInfo(String token) {
        // The exception transformer comes before the lifecycle binding, so failures arrive as
        // ResponseThrowable, matching the second consumer's type. The lifecycle binding lets the
        // subscription end with its host.
        myHttpApis.UserInfo(token).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<UserinfoBean>>() {
                    @Override
                    public void accept(ResultBean<UserinfoBean> bean) throws Exception {
                        // A code of 1 is the only success case; the payload is forwarded unchanged
                        // to onUserInfo.
                        if (bean.getCode() == 1) {
                            mView.onUserInfo(bean.getData());
                        }
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

    public void UserSave(String token,String nickname,String avatar) {
        // Success passes the whole ResultBean to the view, not just its data, so the view can read
        // the message itself.
        myHttpApis.UserSave(token,avatar,nickname).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.onUserSave(bean);
                        }
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

    /**
     * Uploads a base64-encoded image. On code 1 the view gets the uploaded file's url.
     */
    public void uploadImg(String token,String file) {
        myHttpApis.uploadImg(token,file).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> bean) throws Exception {
                        // Any code other than 1 produces no callback, so the view gets no url and
                        // no error.
                        if (bean.getCode() == 1) {
                            mView.onUploadImg(bean.getData());
                        }
                    }
                },new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }
}
