/*
 * Drives the cancel-after screen. It loads a sorted, filtered page of orders together with their
 * order count and amount totals. It also fetches car types for a brand and a list of companies for
 * a type. Only the order list shows and hides the loading view and has a fallback for failure. The
 * two lookups update the view on code 1 and otherwise leave it untouched. All calls go through the
 * shared scheduler, exception and lifecycle transformers.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.CancelAfterBean;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultDatacBean;
import com.elvotec.androidcar.ui.main.workbench.view.CancelAfterView;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CancelAfterPresenter extends BasePresenter<CancelAfterView> {
    /**
     * Injected after construction. Every request method needs it set first.
     */
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public CancelAfterPresenter() {
    }

    /**
     * `sort_field` and `order_status` are passed through unchanged as integers, and `page` and
     * `limit` select the slice.
     */
    public void getCancelAfterList(String sno,  int sort_field, int order_status, int page, int limit) {
        mView.showTransLoadingView();
        myHttpApis.getCancelAfterList(sno, sort_field, order_status, page, limit)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultDatacBean<CancelAfterBean>>) listResultDatacBean -> {
                    // The loading view is hidden before the code check, so it disappears even if
                    // the view update that follows throws.
                    mView.hideTransLoadingView();
                    if (listResultDatacBean.getCode()== 1) {
                        // The count and amount totals are read from the same data object and
                        // passed alongside it, so the view gets the list and its summary in one
                        // call.
                        mView.updateData(listResultDatacBean.getData(), listResultDatacBean.getData().getCount_order(), listResultDatacBean.getData().getCount_amount());
                    } else {
                        // A non-success code and a failure both end in `updateDatas()`, giving the
                        // view one path for "no data".
                        mView.updateDatas();
                    }
                }, throwable -> {
                    mView.hideTransLoadingView();
                    mView.updateDatas();
                });
    }

    /**
     * Runs without a loading view, so it can run alongside other requests. On code 1 the whole
     * response, not just its data, goes to `getCarTypeList`.
     */
    public void getCarType(String sno, String brand) {
        myHttpApis.getCartype(sno, brand).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ModelResponse<CarTypeBean>>) response -> {
                    if (response.getCode() == 1) {
                        mView.getCarTypeList(response);
                    }
                }, throwable ->{});

    }

    /**
     * `type` selects which companies are listed. Only the data part of a code 1 response reaches
     * `carEnterprise`.
     */
    public void getListEnterprises(String type) {
        myHttpApis.listCompanies(type).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ModelResponse<CompaniesCarBean>>) response -> {
                    if (response.getCode() == 1) {
                        mView.carEnterprise(response.getData());
                    }

                }, throwable ->{});
    }
}
