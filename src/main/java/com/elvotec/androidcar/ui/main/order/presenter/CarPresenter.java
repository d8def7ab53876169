/*
 * Loads one vehicle's details for a CarView. carDetail first shows the transparent loading view,
 * then asks MyHttpApis for the record by id and order type, and hides the loading view again on
 * both the success and the error path. Only a reply whose code is 1 reaches onCarDetail.
 * myHttpApis must be injected before carDetail runs.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.order.bean.CarDetBean;
import com.elvotec.androidcar.ui.main.order.view.CarView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarPresenter extends BasePresenter<CarView>{

    /**
     * Field injection fills this after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CarPresenter() {

    }

    public void carDetail(String id,int orderType) {
        mView.showTransLoadingView();
        myHttpApis.getVehicleDetails(id,orderType)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())//这里可以自己处理异常
                .compose(lifecycle.bindToLifecycle()) //感知生命周期
                .subscribe(new Consumer<ResultBean<CarDetBean>>() {
                    @Override
                    public void accept(ResultBean<CarDetBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        // Any other code, for example 0, ends with the loading view hidden and no
                        // onCarDetail call.
                        if (bean.getCode() == 1) {
                            mView.onCarDetail(bean.getData());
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
