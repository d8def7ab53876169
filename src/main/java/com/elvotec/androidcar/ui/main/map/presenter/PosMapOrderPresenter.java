/*
 * Presenter for PosMapOrderView that sends three requests through MyHttpApis: order detail, map
 * position and order cancellation. Each chain applies RxAdapter's scheduler and exception
 * transformers, binds to the presenter's lifecycle and subscribes two consumers. The success
 * consumer forwards data to mView only when the result code is 1. The error consumer shows one
 * fixed network-error toast. mView, lifecycle and the injected myHttpApis must all be set before
 * any method here is called.
 */
package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.MapBean;
import com.elvotec.androidcar.model.bean.OrderDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.map.view.PosMapOrderView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PosMapOrderPresenter extends BasePresenter<PosMapOrderView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public PosMapOrderPresenter() {
    }
    //订单详情
    public void orderDetail(String token, Integer id) {
        // A response whose code is not 1 reaches the view neither as data nor as a message.
        myHttpApis.orderDetail(token,id).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<OrderDetailBean>>() {
                    @Override
                    public void accept(ResultBean<OrderDetailBean> bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.onOrderDetail(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The same toast appears whatever the cause of the error.
                        mView.showToast("网络异常");
                    }

                });
    };
     public void getMapData(String token, Integer id) {
        myHttpApis.MapPosition(token,id).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<MapBean>>() {
                    @Override
                    public void accept(ResultBean<MapBean> bean) throws Exception {
                        // Only code 1 is passed on. Other codes are ignored without
                        // notice.
                        if (bean.getCode() == 1){
                            mView.mapData(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast("网络异常");
                    }
                });

     }
      //取消订单
    public void getCancellationOrder(String token, int id) {
        // The server message is shown as a toast for every response, whatever its code. Only code
        // 1 also passes the whole ResultBean, not just its data, to cancellationOrderTask.
        myHttpApis.cancellationOrder(token,id).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> bean) throws Exception {
                        mView.showToast(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.cancellationOrderTask(bean);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.showToast("网络异常");
                    }

                });
    }
}
