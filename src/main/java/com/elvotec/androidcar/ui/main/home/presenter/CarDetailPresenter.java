/*
 * Presenter for the car detail screen: getCarCategoryInfo requests one category's details and
 * passes the whole result wrapper to the view when its code is 1. The API field is set by
 * injection after construction, which must happen before that method runs.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.CarCategoryInfoResult;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.home.view.CarDetailView;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarDetailPresenter extends BasePresenter<CarDetailView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CarDetailPresenter() {
    }

    //车型详情
    public void getCarCategoryInfo(String token, String categoryId) {
        myHttpApis.getCarCategoryInfo(token, categoryId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean<CarCategoryInfoResult>>) bean -> {
                    // A code other than 1, or a failed request, calls nothing on the view, so the
                    // screen keeps whatever it showed before.
                    if (bean.getCode() == 1) {
                        mView.getCarCategoryInfo(bean);
                    }
                }, throwable -> {

                });
    }
}
