/*
 * Loads the exit permit examination data for a waybill number and passes it to an
 * ExitPermitExaminationView. getListData shows the loading overlay and sends the request through
 * the injected myHttpApis. The request runs through the scheduler, exception and lifecycle
 * transformers before it is subscribed.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.ShipperBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.ui.main.workbench.view.ExitPermitExaminationView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ExitPermitExaminationPresenter extends BasePresenter<ExitPermitExaminationView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ExitPermitExaminationPresenter() {
    }

    public void getListData(String waybilNumber) {
        mView.showTransLoadingView();
        myHttpApis.getExitPermitExaminationlist(waybilNumber)
                .compose(RxAdapter.<ModelResponse<ShipperBean>>schedulersTransformer())
                .compose(RxAdapter.<ModelResponse<ShipperBean>>exceptionTransformer())
                .compose(lifecycle.<ModelResponse<ShipperBean>>bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<ShipperBean>>() {
                    @Override
                    public void accept(ModelResponse<ShipperBean> response) throws Exception {
                        // Only code 1 updates the view, and any other code leaves the current data
                        // as it is. Both this path and the error callback hide the overlay, so it
                        // is cleared after either a response or a failure.
                        if (response.getCode() == 1) {
                            mView.updateData(response.getData());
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
