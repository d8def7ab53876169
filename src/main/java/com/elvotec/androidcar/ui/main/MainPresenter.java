/*
 * Presenter for the main screen that makes two calls through MyHttpApis: a version check that
 * marks whether an upgrade is due, and a push-notification registration for the device. Both
 * chains switch schedulers, map errors through RxAdapter and bind to the presenter's lifecycle
 * before subscribing. Both leave their error consumers empty, so failures reach the screen
 * nowhere. Results go to the screen through mView.
 */
package com.elvotec.androidcar.ui.main;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.VersionBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;
import com.vs.library.utils.StringUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MainPresenter() {
    }

    public void checkVersion(String token, String type, String versionName) {
        myHttpApis.checkVersion(token, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<VersionBean>>() {
                    @Override
                    public void accept(ResultBean<VersionBean> result) throws Exception {
                        VersionBean userInfo = result.getData();
                        // Dots are stripped and both versions read as integers, so local 1.2.3
                        // becomes 123 and server 1.3.0 becomes 130, and 123 < 130 sets upgrade; a
                        // server version that StringUtils.isNull rejects sets it to false.
                        if (!StringUtils.isNull(userInfo.getNewversion()) && Integer.valueOf(versionName.replace(".", "")) < Integer.valueOf(userInfo.getNewversion().replace(".", ""))) {
                            userInfo.setUpgrade(true);
                        } else {
                            userInfo.setUpgrade(false);
                        }
                        mView.updateVersionData(userInfo);
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }

    public void getPushNotification(String appTokenSecurity, String appDeviceId) {
        myHttpApis.pushNotification(appTokenSecurity, appDeviceId, 2, 1)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean result) throws Exception {
                        // A code other than 1 shows the server's message; code 1 counts as success
                        // and shows nothing.
                        if (result.getCode() != 1) {
                            mView.showToast(result.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });
    }
}
