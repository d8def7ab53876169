/*
 * Drives the overtime review screen: each public method sends one MyHttpApis request through the
 * library's scheduler and exception transformers, binds it to the inherited lifecycle, and answers
 * through the inherited mView. Only a result whose code is 1 reaches a WorkReviewView callback.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.OrderDetailsBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.WorkReviewView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

//加班申请待审批
public class WorkReviewPresenter extends BasePresenter<WorkReviewView> {
    /**
     * Set by field injection after construction (see WorkReviewPresenter_Factory.get), and every
     * method dereferences it, so it must be set before any call.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public WorkReviewPresenter() {

    }
    /**
     * Shows no loading view, and a code other than 1 or a failed request leaves the view as it
     * was.
     */
    public void orderDetail(String id,Integer type){
        myHttpApis.overtimeDetail(id, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<OrderDetailsBean>>() {
                    @Override
                    public void accept(ResultBean<OrderDetailsBean> result) throws Exception {

                        if (result.getCode() == 1){
                            mView.onOrderDetail(result.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });
    }
    //加班流程标记通过
    public void passOrder(String id,int typeno){
        // Shown before the request starts; both the success and the error consumers hide it, so
        // neither path leaves it on screen.
        mView.showTransLoadingView();
        myHttpApis.passOrder(id,typeno)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean result) throws Exception {
                        mView.hideTransLoadingView();
                        if (result.getCode() == 1){
                            mView.OnOverTask(result);
                        }
                        // Runs for every code, so a failure message, for example one returned with
                        // code 0, is still shown even though OnOverTask is skipped.
                        mView.showToast(result.getMsg());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // An error only hides the loading view; no toast or callback follows.
                        mView.hideTransLoadingView();
                    }
                });

    }
    /**
     * Same flow as passOrder: id, status and reason go to the request as given, the view's
     * orderRejected runs only for code 1, and the message is toasted either way.
     */
    public void orderRejected(String id, int status, String reason){
        mView.showTransLoadingView();
        myHttpApis.orderRejected(id,status,reason)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean result) throws Exception {
                        mView.hideTransLoadingView();
                        if (result.getCode() == 1){
                            mView.orderRejected(result);
                        }

                        mView.showToast(result.getMsg());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}
