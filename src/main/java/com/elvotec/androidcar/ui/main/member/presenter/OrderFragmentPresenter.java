/*
 * Fetches a page of orders and cancels an order for an OrderFragmentView through the injected
 * MyHttpApis. Each request passes through RxAdapter's scheduler and exception transformers and is
 * bound to the presenter's lifecycle before subscribing. Results are handed back to mView. Listing
 * shows a loading view first and hides it whether the request succeeds or fails, while cancelling
 * shows none.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.OrderFragmentBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDatasBean;
import com.elvotec.androidcar.ui.main.order.view.OrderFragmentView;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OrderFragmentPresenter extends BasePresenter<OrderFragmentView> {

    /**
     * Set by the members injector after the constructor runs, so the request methods below can
     * only be called once injection has happened; before that this field is null.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public OrderFragmentPresenter() {
    }

    public void getListData(String token, int page, int page_limit, String car_id, String status) {
        mView.showTransLoadingView();
        myHttpApis.listOrder(token, page, page_limit, car_id, status)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDatasBean<OrderFragmentBean>>() {
                    @Override
                    public void accept(ResultDatasBean<OrderFragmentBean> orderFragmentBeanResultDatasBean) throws Exception {
                        mView.hideTransLoadingView();
                        // A code of 1 passes the data with its order count and total money to
                        // updateData. Any other code, and any request error in the handler below,
                        // calls updateDatas instead, so the view gets one of the two callbacks per
                        // request.
                        if (orderFragmentBeanResultDatasBean.getCode() == 1) {
                            mView.updateData(orderFragmentBeanResultDatasBean.getData(), orderFragmentBeanResultDatasBean.getData().getOrder_count(), orderFragmentBeanResultDatasBean.getData().getTotal_money());
                        } else {
                            mView.updateDatas();
                        }
                    }
                }, (Consumer) throwable -> {
                    mView.hideTransLoadingView();
                    mView.updateDatas();
                });
    }

    public void getCancellationOrder(String token, int orderId) {
        myHttpApis.cancellationOrder(token,orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> stringResultBean) throws Exception {
                        // Code 1 hands the whole result to cancellationOrderTask, other codes show
                        // the server's own message, and a request error shows the fixed 网络异常 text.
                        if (stringResultBean.getCode()==1){
                            mView.cancellationOrderTask(stringResultBean);
                        }else {
                            mView.showToast(stringResultBean.getMsg());
                        }
                    }
                }, (Consumer) throwable -> {
                    mView.showToast("网络异常");
                });
    }

}
