/*
 * Presenter for the car choice screen: getCarType asks the injected API for car types and hands
 * the response to the view only when its code is 1. The API field is set by injection after
 * construction, so getCarType must not run before that has happened.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.ui.main.home.view.CarChooseView;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarChoosePresenter extends BasePresenter<CarChooseView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CarChoosePresenter() {
    }

    //判断汽车类型
    public void getCarType(String token, String enterpriseId) {
        myHttpApis.getCartype(token, enterpriseId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ModelResponse<CarTypeBean>>) response -> {
                    // Any other code, and any request error, ends with no call on the view.
                    if (response.getCode() == 1) {
                        mView.getCarTypeList(response);
                    }
                }, throwable -> {

                });
    }
}
