/*
 * Sends two kinds of role change for a user and reports each outcome to a ModifyRoleView: an amend
 * with a new roleId and jobTitle, and a delete by roleId. Both methods show the loading overlay
 * and send one request through the injected myHttpApis. Each request is routed through the
 * scheduler, exception and lifecycle transformers, and the overlay is hidden in both the success
 * and the error callbacks. Code 1 marks success and is the only case that reaches the view's
 * update method.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.ModifyRoleView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ModifyRolePresenter extends BasePresenter<ModifyRoleView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ModifyRolePresenter() {
    }

    public void getModifyRole(String userId, int roleId, String jobTitle) {
        mView.showTransLoadingView();
        myHttpApis.getModifyRoleAmend(userId, roleId, jobTitle)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        // The amend path shows no server message, so a code other than 1 ends
                        // silently apart from hiding the overlay.
                        if (bean.getCode() == 1) {
                            mView.updateDataAmend(bean);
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

    public void getModifyRoleDelete(String userId, int roleId) {
        mView.showTransLoadingView();
        myHttpApis.getModifyRoleDelete(userId, roleId)
                .compose(RxAdapter.<ResultBean>schedulersTransformer())
                .compose(RxAdapter.<ResultBean>exceptionTransformer())
                .compose(lifecycle.<ResultBean>bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        // Unlike the amend path, the delete path shows the server message for
                        // every response before checking the code. As a result, failures with a
                        // code other than 1 are also shown.
                        mView.showToast(bean.getMsg());
                        if (bean.getCode() == 1) {
                            mView.updateDataDelete(bean);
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
}
