/*
 * Requests a page of the user's projects from MyHttpApis and passes the data to a
 * MyProjectListView. The request goes through RxAdapter's scheduler and exception transformers and
 * is bound to the presenter's lifecycle. No loading overlay is shown, and errors are ignored.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.MyProjectListBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.member.view.MyProjectListView;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class MyProjectListPresenter extends BasePresenter<MyProjectListView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public MyProjectListPresenter() {

    }

    public void getMyProjectList(String token, int page, int pageSize) {
        myHttpApis.getMyProjectList(token, page, pageSize).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe((Consumer<ResultDataBean<MyProjectListBean>>) bean -> {
                    // A call needs both a code of "1" and non-null data before getProjectListBean
                    // runs. Otherwise the view receives nothing, so it never gets a null bean.
                    if (bean.getCode().equals("1") && bean.getData() != null) {
                        mView.getProjectListBean(bean.getData());
                    }
                }, throwable -> {

                });
    }
}
