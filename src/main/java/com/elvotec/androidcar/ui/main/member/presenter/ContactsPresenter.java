/*
 * Lists and deletes contacts through MyHttpApis and passes the results to a ContactsView. Both
 * calls go through RxAdapter's scheduler and exception transformers and are tied to the
 * presenter's lifecycle. Listing runs silently, while deletion shows a loading overlay until a
 * result or an error arrives.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.ContactsBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.member.view.ContactsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ContactsPresenter extends BasePresenter<ContactsView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public ContactsPresenter() {

    }

    public void getListData(String token, int page, int pageSize, int id) {
        // The id is passed along with the paging arguments. The caller chooses every value, and
        // nothing is checked here.
        myHttpApis.Contactslist(token, page, pageSize, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<ContactsBean>>() {
                    @Override
                    public void accept(ResultDataBean<ContactsBean> bean) throws Exception {
                        // The code is compared with the string "1". Any other code, or an error,
                        // leaves the view's list as it is.
                        if (bean.getCode().equals("1")) {
                            mView.updateData(bean.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // No overlay was shown for the list request, so the error path has nothing to
                    // hide and gives no callback.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {

                    }
                });
    }


    public void ContactsDelete(String token, Integer id) {
        // The overlay goes up before the request. Both consumers hide it, so it does not remain
        // after a completed call.
        mView.showTransLoadingView();
        myHttpApis.ContactsDelete(token, id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.hideTransLoadingView();
                        // The delete result's code is compared as the number 1. Other codes only
                        // hide the overlay.
                        if (bean.getCode() == 1) {
                            mView.onContactsDeleteSuccess(bean);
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
