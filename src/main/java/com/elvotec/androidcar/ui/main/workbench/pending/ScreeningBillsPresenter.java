/*
 * Fetches the company list for a flag through the injected MyHttpApis and passes the data of a
 * successful ModelResponse to the attached ScreeningBillsView. The stream uses the shared
 * RxAdapter scheduler and exception transformers and is bound to the inherited lifecycle, and no
 * loading indicator is involved.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.ui.main.workbench.view.ScreeningBillsView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ScreeningBillsPresenter extends BasePresenter<ScreeningBillsView> {
    @Inject
    MyHttpApis myHttpApis;
    @Inject
    public ScreeningBillsPresenter(){ }

    /**
     * getFlag is forwarded unchanged to listCompanies.
     */
    public void  getListEnterprises(String getFlag){
        myHttpApis.listCompanies(getFlag) .compose(RxAdapter.schedulersTransformer())
                  .compose(RxAdapter.exceptionTransformer())
                  .compose(lifecycle.bindToLifecycle())
                  .subscribe(new Consumer<ModelResponse<CompaniesCarBean>>() {
                      @Override
                      public void accept(ModelResponse<CompaniesCarBean> response) throws Exception {
                          // Only code 1 delivers data to carEnterprise; with any other code, and
                          // on the error path below, the view gets no callback at all.
                          if (response.getCode()==1){
                              mView.carEnterprise(response.getData());
                          }
                      }
                  }, new Consumer<ResponseThrowable>() {
                      @Override
                      public void accept(ResponseThrowable throwable) throws Exception {
                      }
                  });
    }
}
