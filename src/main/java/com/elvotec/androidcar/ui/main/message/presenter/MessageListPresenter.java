/*
 * Fetches a page of messages and deletes single messages through the injected API, and sends each
 * result back to the attached MessageListView. Each method builds one request chain. The API
 * observable is moved onto RxAdapter's schedulers, its errors are mapped to ResponseThrowable, and
 * its subscription is tied to BasePresenter's lifecycle so it ends with the bound screen.
 * myHttpApis is filled in after construction, so neither method can run before injection.
 */
package com.elvotec.androidcar.ui.main.message.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.MessageListBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.message.view.MessageListView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MessageListPresenter extends BasePresenter<MessageListView> {

    /**
     * Set by field injection, not by the constructor; it stays null until
     * MessageListPresenter_MembersInjector.injectMyHttpApis runs.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MessageListPresenter() {
    }

    public void getListData(String token,
                            int page,
                            int pageSize,
                            String type) {
        // Success reaches the view only when the response code equals the string "1"; any other
        // code produces no callback at all. A failure mapped to ResponseThrowable calls
        // updateDatas, which is this method's only signal that the page could not be loaded.
        myHttpApis.getNoticeProject(token, page, pageSize,
                type)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.<ResultDataBean<MessageListBean>>exceptionTransformer())
                .compose(lifecycle.<ResultDataBean<MessageListBean>>bindToLifecycle())
                .subscribe(
                        new Consumer<ResultDataBean<MessageListBean>>() {
                            @Override
                            public void accept(ResultDataBean<MessageListBean> grabListBeanResultBean) throws Exception {
                                if (grabListBeanResultBean.getCode().equals("1")) {
                                    mView.updateData(grabListBeanResultBean.getData());
                                }
                            }
                        }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable responseThrowable) throws Exception {
                                mView.updateDatas();
                            }
                        });
    }

    public void MessageDelete(String token, Integer id) {
        // The loading view is shown before the request and hidden in both the success and the
        // error consumer, so every outcome clears it. onDeleteSuccess runs only when the numeric
        // code equals 1.
        mView.showTransLoadingView();
        myHttpApis.MessageDelete(token,
                id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(
                        new Consumer<ResultBean>() {
                            @Override
                            public void accept(ResultBean grabListBeanResultBean) throws Exception {
                                mView.hideTransLoadingView();
                                if (grabListBeanResultBean.getCode() == 1) {
                                    mView.onDeleteSuccess(grabListBeanResultBean);
                                }

                            }
                        }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable responseThrowable) throws Exception {
                                mView.hideTransLoadingView();
                            }
                        });
    }


}
