/*
 * Requests one page of clock records for an InTheClockView. AssignmentOrder passes the type, page
 * number and page size to MyHttpApis.getClockInfo. When the reply code is 1, it hands the whole
 * ResultBean to showAssOrder. The error path calls hideTransLoadingView, and the success path
 * leaves the loading view as it is. myHttpApis must be injected before AssignmentOrder is called.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.order.bean.CarCloclBean;
import com.elvotec.androidcar.ui.main.order.view.InTheClockView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class InTheClockPresenter extends BasePresenter<InTheClockView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public InTheClockPresenter() {

    }

    public void AssignmentOrder(String type, int pageNumber, int pageSize) {
        myHttpApis.getClockInfo(type,pageNumber, pageSize)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())//这里可以自己处理异常
                .compose(lifecycle.bindToLifecycle()) //感知生命周期
                .subscribe(new Consumer<ResultBean<CarCloclBean>>() {
                    @Override
                    public void accept(ResultBean<CarCloclBean> bean) throws Exception {
                        // Unlike CarPresenter, this passes the wrapper itself and not getData(). A
                        // reply with any other code gives the view no callback.
                        if (bean.getCode() == 1) {
                            mView.showAssOrder(bean);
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
