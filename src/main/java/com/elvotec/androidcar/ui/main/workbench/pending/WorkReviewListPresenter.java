/*
 * Loads one page of orders for a review list through the injected MyHttpApis and passes it to the
 * attached WorkReviewListView. The query is filtered by key, audit state and a createTime to
 * endTime range and paged by page and size. It runs through the shared RxAdapter transformers, is
 * bound to the inherited lifecycle, and shows no loading indicator.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.OrderFragmentBean;
import com.elvotec.androidcar.model.result.ResultDatasBean;
import com.elvotec.androidcar.ui.main.workbench.view.WorkReviewListView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WorkReviewListPresenter  extends BasePresenter<WorkReviewListView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public WorkReviewListPresenter(){ }

    /***
     * 获取数据
     */
    public void getListData(String key,int page,int size,String auditSate,String createTime,String endTime){
        // The arguments are forwarded unchanged in this order. Only code 1 calls updateData; any
        // other code, or an error reaching the empty handler below, makes no view call, so paging
        // state held by the caller is left as it was.
        myHttpApis.listsOrder(key,page,size,auditSate,createTime,endTime)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDatasBean<OrderFragmentBean>>() {
                    @Override
                    public void accept(ResultDatasBean<OrderFragmentBean> bean) throws Exception {
                        if (bean.getCode() == 1){
                            mView.updateData(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });
    }
}
