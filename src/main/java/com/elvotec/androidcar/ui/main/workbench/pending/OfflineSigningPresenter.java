/*
 * Sends one offline-signing record through the injected MyHttpApis and reports the outcome to the
 * attached OfflineSigningView. The request runs through the shared RxAdapter scheduler and
 * exception transformers and is bound to the inherited lifecycle. myHttpApis is set by field
 * injection after the constructor runs, so this method must not be called before injection.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.OfflineSigningView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class OfflineSigningPresenter  extends BasePresenter<OfflineSigningView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public OfflineSigningPresenter(){ }
    public void  getOfflineSigning(String date,String voucher,String username,String mobile,
                                   String contractNo,String signPlace,String remark){
        // The indicator is shown before subscribing, and each of the two handlers below hides it
        // again.
        mView.showTransLoadingView();
        myHttpApis.getOfflineSigning(date,voucher,username,mobile,contractNo,signPlace,remark)
           .compose(RxAdapter.schedulersTransformer())
           .compose(RxAdapter.exceptionTransformer())
           .compose(lifecycle.bindToLifecycle())
           .subscribe(new Consumer<ResultBean>() {
               @Override
               public void accept(ResultBean bean) throws Exception {
                   mView.showToast(bean.getMsg());
                   // The server message is toasted for every response, but the bean reaches
                   // resultData only when the code is 1; any other code leaves the view with just
                   // the toast.
                   if (bean.getCode()==1){
                       mView.resultData(bean);
                   }
                   mView.hideTransLoadingView();
               }
           }, new Consumer<ResponseThrowable>() {
               @Override
               public void accept(ResponseThrowable throwable) throws Exception {
                   // The error path only closes the indicator, with no toast.
                   mView.hideTransLoadingView();
               }
           });
    }
}
