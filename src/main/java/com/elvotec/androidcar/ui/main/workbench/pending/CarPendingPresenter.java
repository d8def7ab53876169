/*
 * Drives the car pending screen. It loads a page of car audit items, and posts order actions
 * (overtime, verify, set free, complete) and a favourite add to the API. Most actions report
 * success through `OnOvertimeTask`. `completeOrder` and `CollectionAdd` have their own callbacks.
 * Every call except `completeOrder` shows the loading view and hides it on success or failure. The
 * list result's code is compared as the string `"1"`, while the action results compare it as the
 * integer 1.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.CarPendingBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.workbench.view.CarPendingView;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CarPendingPresenter extends BasePresenter<CarPendingView> {
    /**
     * Set by the members injector. It must be non-null before any method here is called.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CarPendingPresenter() {
    }

    /**
     * Fetches page `pageNo` of size `pageSize`. On code `"1"` the data goes to `updateData`; any
     * other code only hides the loading view.
     */
    public void getListData(String token, int pageNo, int pageSize) {
        mView.showTransLoadingView();
        myHttpApis.CarAuditlist(token, pageNo, pageSize)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultDataBean<CarPendingBean>>) listResultDatacBean -> {
                    // `equals` is used because this result type returns its code as a string. For
                    // example, `"1"` matches, while `"01"` or the integer 1 would not.
                    if (listResultDatacBean.getCode().equals("1")) {
                        mView.updateData(listResultDatacBean.getData());
                    }
                    mView.hideTransLoadingView();
                }, throwable -> {
                    mView.hideTransLoadingView();
                });
    }

    /**
     * On code 1 the whole result goes to `OnOvertimeTask`. No message is toasted, unlike
     * `verifyOrder` and `setFree`.
     */
    public void OvertimeTask(String employee_number, Integer order_id) {
        mView.showTransLoadingView();
        myHttpApis.overtimeTask(employee_number, order_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean<String>>) listResultDatacBean -> {
                    if (listResultDatacBean.getCode() == 1) {
                        mView.OnOvertimeTask(listResultDatacBean);
                    }
                    mView.hideTransLoadingView();
                }, throwable -> {
                    mView.hideTransLoadingView();
                });
    }

    public void verifyOrder(String sno, int order_id) {
        mView.showTransLoadingView();
        myHttpApis.verifyOrder(sno, order_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean<String>>) listResultDatacBean -> {
                    mView.hideTransLoadingView();
                    if (listResultDatacBean.getCode() == 1) {
                        // Verification success reuses `OnOvertimeTask`, so the view handles verify
                        // and overtime results in the same callback.
                        mView.OnOvertimeTask(listResultDatacBean);
                    }
                    // The server message is toasted after the code check, whether or not the code
                    // was 1.
                    mView.showToast(listResultDatacBean.getMsg());
                }, throwable -> {
                    mView.hideTransLoadingView();
                });
    }

    /**
     * Same flow as `verifyOrder`: it hides the loading view first, reports code 1 through
     * `OnOvertimeTask`, then toasts the message.
     */
    public void setFree(String sno, Integer order_id) {
        mView.showTransLoadingView();
        myHttpApis.setFree(sno, order_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean<String>>) listResultDatacBean -> {
                    mView.hideTransLoadingView();
                    if (listResultDatacBean.getCode() == 1) {
                        mView.OnOvertimeTask(listResultDatacBean);
                    }
                    mView.showToast(listResultDatacBean.getMsg());
                }, throwable -> {
                    mView.hideTransLoadingView();
                });
    }

    /**
     * Shows no loading view. A failure or a code other than 1 produces no view call at all.
     */
    public void completeOrder(String sno, Integer order_id) {
        myHttpApis.completeOrder(sno, order_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean<String>>) listResultDatacBean -> {
                    if (listResultDatacBean.getCode() == 1) {
                        mView.onCompleteOrder(listResultDatacBean);
                    }
                }, throwable -> {
                });
    }

    /**
     * `id` and `type` are forwarded as given. Only code 1 reaches `onCollectionAddSuccess`.
     */
    public void CollectionAdd(String token, Integer id, Integer type) {
        mView.showTransLoadingView();
        myHttpApis.CollectionAdd(token, id, type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean<String>>) listResultDatacBean -> {
                    mView.hideTransLoadingView();
                    if (listResultDatacBean.getCode() == 1) {
                        mView.onCollectionAddSuccess(listResultDatacBean);
                    }
                }, throwable -> {
                    mView.hideTransLoadingView();
                });
    }
}
