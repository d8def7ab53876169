/*
 * onCreate fixes the start-up order: it publishes the instance, initialises the utility library,
 * builds the shared ApiComponent, initialises UserManager and starts push registration.
 * getActivityComponent and getFragmentComponent both wrap apiComponent, so they need onCreate to
 * have run first.
 */
package com.elvotec.androidcar;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.Utils;
import com.elvotec.androidcar.dagger.component.ActivityComponent;
import com.elvotec.androidcar.dagger.component.ApiComponent;
import com.elvotec.androidcar.dagger.component.DaggerActivityComponent;
import com.elvotec.androidcar.dagger.component.DaggerApiComponent;
import com.elvotec.androidcar.dagger.component.DaggerFragmentComponent;
import com.elvotec.androidcar.dagger.component.FragmentComponent;
import com.elvotec.androidcar.dagger.module.ApiModule;
import com.elvotec.androidcar.utils.UserManager;
import com.vs.library.app.AppComponent;
import com.vs.library.utils.SPUtils;

/**
 * The application. It builds the HTTP stack once, hands out the Dagger components, restores the
 * saved session and registers the device for push messages.
 */
public class App extends Application {
    private static final String TAG = "App";

    /**
     * Null until onCreate assigns it, so getInstance returns null if called earlier.
     */
    private static App instance;

    /**
     * Built once; every Activity and Fragment component shares its MyHttpApis.
     */
    private ApiComponent apiComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other start-up step, so code run by the later init calls can already
        // reach the application through getInstance.
        instance = this;
        Utils.init(this);
        // The AppComponent is an empty anonymous implementation; only the ApiModule supplies
        // bindings here.
        apiComponent = DaggerApiComponent.builder()
                .appComponent(new AppComponent() {
                })
                .apiModule(new ApiModule())
                .build();
        UserManager.getInstance().init(this);
        initCloudChannel();
    }

    /**
     * A new component on each call, so a new MainActivity gets its own tab fragments.
     */
    public ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .apiComponent(apiComponent)
                .build();
    }

    /**
     * Like getActivityComponent, this builds a new component on each call, but every one shares
     * the single apiComponent.
     */
    public FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .apiComponent(apiComponent)
                .build();
    }

    //初始化推送通道，注册成功后保存设备号
    private void initCloudChannel() {
        // The push service must be initialised before getCloudPushService and register are called.
        PushServiceFactory.init(this);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                // The device id is read from the service only after registration succeeds, and
                // stored under "last_deviceId"; a failed registration leaves any earlier stored id
                // in place.
                SPUtils.getInstance(App.this).putString("last_deviceId", pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // A failed registration is only logged here; nothing retries it.
                Log.e(TAG, "推送注册失败: " + errorCode + " " + errorMessage);
            }
        });
    }
}
