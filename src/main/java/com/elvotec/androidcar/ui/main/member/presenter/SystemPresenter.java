/*
 * Sends a device registration request for a SystemView through the injected MyHttpApis. The
 * request passes through RxAdapter's transformers and is bound to the lifecycle. A code-1 response
 * is handed whole to OnSendDevice, while other codes and request errors produce no callback.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.view.SystemView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SystemPresenter extends BasePresenter<SystemView> {
    /**
     * Assigned by the members injector after construction; sendDevice needs it set first.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public SystemPresenter(){

    }

    public void sendDevice(String openId,String regId) {
        // The request carries openId together with the fixed value 2 and null as its other two
        // arguments.
        myHttpApis.sendDevice(openId,2,null)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                               @Override
                               public void accept(ResultBean<String> resultBean) throws Exception {
                                   if (resultBean.getCode() == 1){
                                       mView.OnSendDevice(resultBean);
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
