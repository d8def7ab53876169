/*
 * Loads a page of collected vehicles and deletes single entries through MyHttpApis, then passes
 * the results to a CollectionVehiclesView. Both requests use RxAdapter's scheduler and exception
 * transformers and are bound to the presenter's lifecycle. Only the delete request shows a loading
 * overlay; the list request runs without one.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.CollectionVehiclesBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.member.view.CollectionVehiclesView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CollectionVehiclesPresenter extends BasePresenter<CollectionVehiclesView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CollectionVehiclesPresenter() {

    }

    public void getListData(String token, int page, int pageSize, String keyword) {
        // The fourth argument is always an empty string. The token, page, pageSize and keyword are
        // forwarded exactly as the caller gave them.
        myHttpApis.getCollectionlist(token, page, pageSize, "", keyword)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CollectionVehiclesBean>>() {
                    @Override
                    public void accept(ResultDataBean<CollectionVehiclesBean> bean) throws Exception {
                        // The list result's code is checked with equals("1"). Any other code
                        // leaves the view's current data unchanged and produces no callback.
                        if (bean.getCode().equals("1")) {
                            mView.updateData(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // The list request shows no overlay, so nothing needs hiding here, and
                    // failures produce no callback.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });
    }


    public void CollectionDelete(String token, Integer id) {
        // The overlay is shown before the delete request. Each consumer below hides it, so it
        // clears on success, on a non-1 code and on an error.
        mView.showTransLoadingView();
        myHttpApis.getCollectionDelete(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.hideTransLoadingView();
                        // Delete results compare the code with the number 1, unlike the string
                        // check in getListData. Only that value triggers onDeleteSuccess.
                        if (bean.getCode() == 1) {
                            mView.onDeleteSuccess(bean);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }
}
