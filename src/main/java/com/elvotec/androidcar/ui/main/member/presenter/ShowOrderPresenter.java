/*
 * Fetches one order's details for a ShowOrderView through the injected MyHttpApis, running the
 * request through RxAdapter's transformers and binding it to the lifecycle. Only a code-1 response
 * reaches the view, as the OrderDetailBean from getData. Other codes and request errors produce no
 * callback, and no loading view is involved.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.OrderDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.view.ShowOrderView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ShowOrderPresenter extends BasePresenter<ShowOrderView> {

    /**
     * Set by the members injector after construction; orderDetail needs it non-null.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ShowOrderPresenter() {
    }


    public void orderDetail(String token, Integer orderId) {
        myHttpApis.orderDetail(token, orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<OrderDetailBean>>() {
                               @Override
                               public void accept(ResultBean<OrderDetailBean> response) throws Exception {
                                   // The view receives only the unwrapped data, never the result
                                   // code or message.
                                   if (response.getCode() == 1) {
                                       mView.onOrderDetail(response.getData());
                                   }
                               }
                           },
                        (Consumer) new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable responseThrowable) throws Exception {

                            }
                        });
    }
}
