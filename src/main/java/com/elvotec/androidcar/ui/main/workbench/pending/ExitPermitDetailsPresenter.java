/*
 * Shows an exit permit for one waybill number and submits an audit decision on it, passing results
 * to an ExitPermitDetailsView. Each public method shows the view's loading overlay and sends one
 * request through the injected myHttpApis. The request runs through the scheduler, exception and
 * lifecycle transformers before it is subscribed. Both the success and the failure callbacks hide
 * the overlay, so a finished request clears it whether or not the server reported success. A
 * response counts as successful only when its code equals 1.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.ShipperBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.ExitPermitDetailsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ExitPermitDetailsPresenter extends BasePresenter<ExitPermitDetailsView> {

    /**
     * Set by field injection after construction, so it is still unset inside the constructor and
     * must not be used there.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ExitPermitDetailsPresenter() {
    }

    public void getExitPermitDetails(String waybilNumber,int OrderType) {
        mView.showTransLoadingView();
        myHttpApis.getExitPermitDetails(waybilNumber,OrderType)
                .compose(RxAdapter.<ResultBean<ShipperBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<ShipperBean>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<ShipperBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<ShipperBean>>() {
                    @Override
                    public void accept(ResultBean<ShipperBean> bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.updateData(bean.getData());
                        }
                        // This runs whatever the code was, so a response with code 0 still
                        // dismisses the overlay and leaves the shown data unchanged.
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    public void getExitPermitAudit(String waybilNumber,int Status,int OrderType,String reason) {
        mView.showTransLoadingView();
        myHttpApis.getExitPermitAudit(waybilNumber,Status,OrderType,reason)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        // The server message is shown before the code is checked, so rejected
                        // audits are also reported to the user; only code 1 reaches updateAudit.
                        mView.showToast(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.updateAudit(bean);
                        }
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}
