/*
 * Submits overtime applications and loads data for the overtime form through MyHttpApis, reporting
 * to ApplyWorkView. overTimeTask keeps the loading overlay up for the whole request, toasts the
 * server message and forwards only code-1 replies. getDateData runs without an overlay and
 * forwards the whole code-1 response to the view's getDateData.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.ApplyWorkView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ApplyWorkPresenter extends BasePresenter<ApplyWorkView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ApplyWorkPresenter() {
    }

    //加班申请提交
    public void overTimeTask(String token, int code, int overtime_type,  String name_date, String reason) {
        mView.showTransLoadingView();
        myHttpApis.overTimeTask(token, code, overtime_type,  name_date, reason)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean trueModelResponse) throws Exception {
                        // The message is toasted for every reply, so a refused application is
                        // still reported here even though updateData is skipped.
                        mView.showToast(trueModelResponse.getMsg());
                        if(trueModelResponse.getCode() == 1){
                            mView.updateData(trueModelResponse);
                        }
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors only hide the overlay; nothing is toasted.
                        mView.hideTransLoadingView();
                    }
                });
    }



    //加班申请显示
    public void getDateData(String token) {
        // Passes a fixed 1 as the second argument alongside the token.
        myHttpApis.getDateData(token,1)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<Object>>() {
                    @Override
                    public void accept(ResultBean<Object> trueModelResponse) throws Exception {
                        // A reply with any other code is dropped silently, with no toast and no
                        // call to the view.
                        if(trueModelResponse.getCode() == 1){
                         mView.getDateData(trueModelResponse);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // When the request fails, the error message is shown as a toast.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast(throwable.getMessage());
                    }
                });
    }

}
