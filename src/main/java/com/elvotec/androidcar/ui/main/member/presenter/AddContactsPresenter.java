/*
 * Sends an address, a contact name and a phone number to MyHttpApis.ContactsSave and reports the
 * result to an AddContactsView. The request passes through RxAdapter's scheduler and exception
 * transformers and is bound to the presenter's lifecycle. A loading overlay stays up while the
 * request runs.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.view.AddContactsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddContactsPresenter extends BasePresenter<AddContactsView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AddContactsPresenter() {
    }

    public void ContactsSave(String address, String contacts, String phone) {
        // The overlay is shown before subscribing, and both the success consumer and the error
        // consumer hide it, so the overlay is cleared whichever way the call ends.
        mView.showTransLoadingView();
        myHttpApis.ContactsSave(address, contacts, phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.hideTransLoadingView();
                        // Only a code of 1 reaches onContactsSaveSuccess. Any other code hides the
                        // overlay and gives the view no further callback.
                        if (bean.getCode() == 1) {
                            mView.onContactsSaveSuccess(bean);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failure only removes the overlay. The view gets no error callback.
                        mView.hideTransLoadingView();
                    }
                });
    }
}
