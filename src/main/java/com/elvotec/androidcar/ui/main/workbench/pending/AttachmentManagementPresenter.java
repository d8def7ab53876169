/*
 * Loads account-statement pages and mailed files for the attachment management screen, and sends
 * each result to the attached view. Both requests show the translucent loading view first. Each
 * then passes through the shared scheduler and exception transformers and is bound to the
 * presenter's lifecycle before it is subscribed. The HTTP API field must be injected before either
 * method is called.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.AccountBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.AttachmentManagementView;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AttachmentManagementPresenter extends BasePresenter<AttachmentManagementView> {
    /**
     * Set by the members injector after the no-argument constructor runs, so it is null until
     * injection.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AttachmentManagementPresenter() {
    }

    /**
     * Requests page `page` of the statement for `sno` between `startDate` and `endDate`. The
     * loading view is hidden on success, on a non-success code and on failure alike.
     */
    public void getStatementAccount(String sno, int page, String startDate, String endDate) {
        mView.showTransLoadingView();
        myHttpApis.getStatementAccount(sno, page, startDate, endDate)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ModelResponse<AccountBean>>) response -> {
                    // Only code 1 counts as success and delivers the data. Any other code falls
                    // back to `updateDatas()`, the same call made on a network or mapping failure.
                    if (response.getCode() == 1) {
                        mView.updateData(response.getData());
                    } else {
                        mView.updateDatas();
                    }
                    mView.hideTransLoadingView();
                }, throwable -> {
                    mView.hideTransLoadingView();
                    mView.updateDatas();
                });
    }

    /**
     * Asks the server to send the files for the date range. Unlike the statement request, there is
     * no fallback view call when the code is not 1.
     */
    public void getMailFiles(String sno, String startDate, String endDate) {
        mView.showTransLoadingView();
        myHttpApis.getMailFiles(sno, startDate, endDate)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultBean>) response -> {
                    // The server message is toasted before the code check, so the user sees it on
                    // success and on a rejected request.
                    mView.showToast(response.getMsg());
                    if (response.getCode() == 1) {
                        mView.updateFiles(response);
                    }
                    mView.hideTransLoadingView();
                }, throwable -> {
                    // On failure only the loading view is hidden: no toast and no file update.
                    mView.hideTransLoadingView();
                });
    }

}
