/*
 * Loads filtered order history, collected vehicles and car types for an OrderHistoryView through
 * the injected MyHttpApis. Every request runs through RxAdapter's scheduler and exception
 * transformers and is bound to the lifecycle before subscribing. Only a response with code 1
 * reaches the view. Other codes and request errors produce no view callback, apart from hiding the
 * loading view that getListData shows.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.OrderCarBean;
import com.elvotec.androidcar.model.bean.OrderHistoryBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDatasBean;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.ui.main.member.view.OrderHistoryView;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class OrderHistoryPresenter extends BasePresenter<OrderHistoryView> {

    /**
     * Assigned by the members injector after construction; calling any request method before then
     * finds it null.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public OrderHistoryPresenter(){

    }

    /**
     * The time, source, channel and price filters are forwarded unchanged, as strings, to
     * listOrderHistory; this method neither checks nor parses them.
     */
    public void getListData(String token, int page, int page_limit, String startTime, String endTime, String order_source, String pay_channel, String min_price, String max_price){
        mView.showTransLoadingView();
        myHttpApis.listOrderHistory(token, page, page_limit, startTime, endTime, order_source, pay_channel, min_price, max_price)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDatasBean<OrderHistoryBean>>() {
                    @Override
                    public void accept(ResultDatasBean<OrderHistoryBean> orderHistoryBeanResultDatasBean) throws Exception {
                        mView.hideTransLoadingView();
                        // On code 1 the view gets the data with its order count and total money.
                        // On any other code the loading view is hidden and nothing else happens.
                        if (orderHistoryBeanResultDatasBean.getCode() == 1){
                            mView.updateData(orderHistoryBeanResultDatasBean.getData(), orderHistoryBeanResultDatasBean.getData().getOrder_count(), orderHistoryBeanResultDatasBean.getData().getTotal_money());
                        }
                    }
                }, (Consumer) throwable -> {
                    mView.hideTransLoadingView();
                });
    }

    public void getCollectionVehicles(String token,int page,int page_limit){
        myHttpApis.getCollectionVehicles(token,page,page_limit)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<List<OrderCarBean>>>() {
                    @Override
                    public void accept(ResultBean<List<OrderCarBean>> listResultBean) throws Exception {
                        // A code-1 result is passed whole, list included, to collectionVehicles;
                        // other codes and errors are dropped without any callback.
                        if (listResultBean.getCode() == 1){
                            mView.collectionVehicles(listResultBean);
                        }
                    }
                }, (Consumer) throwable -> {

                });
    }
    /**
     * Unlike getListData this shows no loading view, so neither handler has one to hide; the
     * response reaches getCarTypeList only on code 1.
     */
    public void getCarType(String token, String city_name) {
        myHttpApis.getCartype(token, city_name)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ModelResponse<CarTypeBean>>) response -> {
                    if (response.getCode() == 1) {
                        mView.getCarTypeList(response);
                    }
                }, throwable -> {
                });
    }
}
