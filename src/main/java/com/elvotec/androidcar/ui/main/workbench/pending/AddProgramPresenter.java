/*
 * Submits a task id and a JSON string, together with the token, through MyHttpApis.getAddProgram
 * and reports the result to AddProgramView. The loading overlay is shown before the request and
 * hidden on both the success path and the error path.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.AddProgramView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddProgramPresenter extends BasePresenter<AddProgramView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AddProgramPresenter() {
    }

    //新增方案
    public void getAddProgram(String token, String task_id, String operaInfoJson) {
        mView.showTransLoadingView();
        myHttpApis.getAddProgram(token,task_id,operaInfoJson)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean trueModelResponse) throws Exception {
                        // The server's message is toasted for every reply, but the view is told
                        // only when code equals 1, so a rejected submission shows its message and
                        // nothing else.
                        mView.showToast(trueModelResponse.getMsg());
                        if(trueModelResponse.getCode() == 1){
                            mView.updateData(trueModelResponse);
                        }
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors hide the overlay without showing any message.
                        mView.hideTransLoadingView();
                    }
                });
    }
}
