/*
 * Sends two kinds of request through MyHttpApis and forwards the results to AddProjectView. One
 * creates a project from its name, code, department id, order number and province, city and area
 * ids; the other fetches the city list. Both show the loading overlay first and hide it when the
 * reply or the error arrives.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.CityBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.view.AddProjectView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AddProjectPresenter extends BasePresenter<AddProjectView> {

    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public AddProjectPresenter() {
    }

    //新增项目
    public void getAddProject(String token, String name, String code, String department_id,
                              String order_sn, String province_id, String city_id, String area_id) {
        mView.showTransLoadingView();
        myHttpApis.getAddProject(token, name, code, department_id, order_sn, province_id, city_id, area_id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean trueModelResponse) throws Exception {
                        // Every reply's message is toasted, including a failure, while resultData
                        // is called only for code 1.
                        mView.showToast(trueModelResponse.getMsg());
                        if(trueModelResponse.getCode() == 1){
                            mView.resultData(trueModelResponse);
                        }
                        mView.hideTransLoadingView();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors just hide the overlay; no message is shown.
                        mView.hideTransLoadingView();
                    }
                });
    }


    //城市列表
    public void getCityListData(String token) {
        mView.showTransLoadingView();
        myHttpApis.getCityListData(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<CityBean>>() {
                    @Override
                    public void accept(ModelResponse<CityBean> trueModelResponse) throws Exception {
                        // Unlike project creation, this path shows no toast, so a code other than
                        // 1 leaves the view's city data unchanged without any notice. Only the
                        // data part of the response is passed on.
                        if(trueModelResponse.getCode() == 1){
                            mView.updateData(trueModelResponse.getData());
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
