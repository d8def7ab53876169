/*
 * Requests a member list for the given key, orgid and keyword and feeds the result to a
 * MemberManagementView. getMemberManagement shows the loading overlay and sends one request
 * through the injected myHttpApis. The request is routed through the scheduler, exception and
 * lifecycle transformers before it is subscribed.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.MemberBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.ui.main.workbench.view.MemberManagementView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MemberManagementPresenter extends BasePresenter<MemberManagementView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MemberManagementPresenter() {
    }

    public void getMemberManagement(String key, String orgid,String keyword) {
        mView.showTransLoadingView();
        myHttpApis.getMemberManagement(key, orgid,keyword)
                .compose(RxAdapter.<ModelResponse<MemberBean>>schedulersTransformer())
                .compose(RxAdapter.<ModelResponse<MemberBean>>exceptionTransformer())
                .compose(lifecycle.<ModelResponse<MemberBean>>bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<MemberBean>>() {
                    @Override
                    public void accept(ModelResponse<MemberBean> response) throws Exception {
                        // Code 1 hands the data to updateData. Any other code calls updateDatas
                        // instead, and so does the error callback, so the view is told of every
                        // outcome. The overlay is hidden afterwards on both paths.
                        if (response .getCode()==1) {
                            mView.updateData(response.getData());
                        }else{
                            mView.updateDatas();
                        }
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        mView.updateDatas();
                        mView.hideTransLoadingView();
                    }
                });
    }
}
