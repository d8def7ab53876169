/*
 * Loads a page of objection records and sends a status for single tasks, reporting both to an
 * ObjectionView. getListData shows the loading overlay around one paged request and hides it in
 * both callbacks. verifyTask sends a status for one task id and shows no overlay. Both requests go
 * through the injected myHttpApis and the scheduler, exception and lifecycle transformers.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.ObjectionBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.workbench.view.ObjectionView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ObjectionPresenter extends BasePresenter<ObjectionView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ObjectionPresenter() {

    }


    /**
     * pageNum and pageSize are passed to the server unchanged, and no paging bounds are checked
     * here.
     */
    public void getListData(String key, int pageNum, int pageSize, String vooutserial) {
        mView.showTransLoadingView();
        myHttpApis.ObjectionList(key, pageNum, pageSize, vooutserial)
                .compose(RxAdapter.<ResultDataBean<ObjectionBean>>schedulersTransformer())
                .compose(RxAdapter.<ResultDataBean<ObjectionBean>>exceptionTransformer())
                .compose(lifecycle.<ResultDataBean<ObjectionBean>>bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<ObjectionBean>>() {
                    @Override
                    public void accept(ResultDataBean<ObjectionBean> bean) throws Exception {
                        // Success here requires the code to equal the string "1" rather than pass
                        // a numeric comparison. Any other code leaves the list untouched but still
                        // hides the overlay.
                        if (bean.getCode().equals("1")) {
                            mView.updateData(bean.getData());
                        }
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.hideTransLoadingView();
                    }
                });
    }

    public void verifyTask(String taskid, int status) {
        myHttpApis.affirmTack(taskid, status)
                .compose(RxAdapter.<ResultBean<String>>schedulersTransformer())
                .compose(RxAdapter.<ResultBean<String>>exceptionTransformer())
                .compose(lifecycle.<ResultBean<String>>bindToLifecycle())
                .subscribe(new Consumer<ResultBean<String>>() {
                    @Override
                    public void accept(ResultBean<String> bean) throws Exception {
                        // The message toast comes first for every response, and only code 1
                        // reaches the view's verifyTask. The error callback does nothing, so a
                        // failed request gives the user no feedback.
                        mView.showToast(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.verifyTask(bean);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                });


    }
}
