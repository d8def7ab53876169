/*
 * Drives a demand-detail screen: it loads one task's detail and sends verify or cancel requests,
 * each through the injected MyHttpApis, reporting to the attached ShowDemandView. All three calls
 * share the RxAdapter scheduler and exception transformers and the inherited lifecycle binding,
 * and each subscribes on its own, so they can run at once and deliver independently. Only the
 * detail load shows the transparent loading indicator; verify and cancel report through a toast of
 * the server message.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.DemandDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.ShowDemandView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ShowDemandPresenter extends BasePresenter<ShowDemandView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public ShowDemandPresenter(){ }
    /**
     * Shows the loading view, then requests the detail for taskNo and taskType; both handlers hide
     * the indicator first, so it closes even when the code is not 1 or the request fails.
     */
    public void demendDetail(String taskNo,Integer taskType){
        mView.showTransLoadingView();
        myHttpApis.demandDetail(taskNo,taskType)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DemandDetailBean>>() {
                    @Override
                    public void accept(ResultBean<DemandDetailBean> bean) throws Exception {
                        mView.hideTransLoadingView();
                        if (bean.getCode()==1){
                            mView.onDemandDetail(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
    /**
     * Submits an audit decision for ids with operatorId, auditSate and remark. On code 1 the whole
     * bean goes to updateVerifyTask, then the server message is toasted for any code; an error
     * ends in the empty handler, so the view gets neither a callback nor a toast.
     */
    public void verifyTask(String ids,Integer operatorId,Integer auditSate,String remark){
        myHttpApis.verifyTask(ids,operatorId,auditSate,remark)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        if (bean.getCode() ==1){
                            mView.updateVerifyTask(bean);
                        }
                        mView.showToast(bean.getMsg());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });
    }

    /**
     * Handles the response the same way as verifyTask, with cancelVerifyTask as the success
     * callback for the cancel request on taskId.
     */
    public void cancelTask(String taskId, Integer operatorId) {
        myHttpApis.cancelTask(taskId, operatorId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        if (bean.getCode() ==1){
                            mView.cancelVerifyTask(bean);
                        }
                        mView.showToast(bean.getMsg());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });
    }
}
