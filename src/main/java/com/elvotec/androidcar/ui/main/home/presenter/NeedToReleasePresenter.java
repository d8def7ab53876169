/*
 * Presenter for the demand release screen. It loads the current date, a contacts list, partner car
 * companies, collected vehicles, a price preview and an existing demand's details, and it submits
 * a new task. Each call chains the library's scheduler and exception transformers and the base
 * presenter's lifecycle binding before subscribing, and forwards the result to the view only on a
 * success code. getAddTask and demendDetail show the transparent loading view before the request
 * and hide it on both success and error. getTaskCarPrice is the only method with a dedicated
 * failure callback on the view.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;
import com.elvotec.androidcar.model.bean.CollectionVehiclesBean;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.model.bean.ContactsBean;
import com.elvotec.androidcar.model.bean.DemandDetailBean;
import com.elvotec.androidcar.model.bean.PriceBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.ui.main.home.view.NeedToReleaseView;
import com.vs.library.excption.ResponseThrowable;
import com.vs.library.excption.RxAdapter;
import com.vs.library.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NeedToReleasePresenter extends BasePresenter<NeedToReleaseView> {
    @Inject
    MyHttpApis myHttpApis;

    @Inject
    public NeedToReleasePresenter() {
    }

    //获取当前时间
    public void getDateData(String token) {
        myHttpApis.getDateData(token)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<Object>>() {
                    @Override
                    public void accept(ResultBean<Object> bean) throws Exception {
                        // Only code 1 passes the result on. Other codes leave the view as it is;
                        // a failed request shows its message.
                        if (bean.getCode() == 1) {
                            mView.getDateData(bean);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        mView.showToast(responseThrowable.getMessage());
                    }
                });
    }

    public void getContactsListData(String token, int limit, int offset) {
        // The fourth argument is 1 on every call. limit and offset pass through unchanged, and no
        // paging state is kept here, so the caller must track the offset.
        myHttpApis.Contactslist(token, limit, offset,1)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<ContactsBean>>() {
                    @Override
                    public void accept(ResultDataBean<ContactsBean> bean) throws Exception {
                        if (bean.getCode().equals("1")) {
                            // Only the data part goes to the view. A code other than "1", or an
                            // error, calls nothing on it.
                            mView.ContactsData(bean.getData());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                    }
                });
    }

    //添加任务
    public void getAddTask(String
                                   vehicleModelIds,String deliveryTime,String returnTime,String reservationUnitPrice,
                           String deliveryTimeSlot,String returnTimeSlot, String driverOpenIds,String quantityList,
                           String handicapList,String paymentUnitIds,String destination,String status,String type ,
                           String pickType ,String deliveryFee ,String returnFee ,String carTypeName ,String reservationType) {
        // The overlay is shown before the request starts, and both the success and error handlers
        // below hide it again.
        mView.showTransLoadingView();
        // All eighteen strings are forwarded in the order they arrive, with no checks, so callers
        // must keep that order exactly. Empty or null values reach the API call unchanged.
        myHttpApis.getAddTask(vehicleModelIds, deliveryTime, returnTime, reservationUnitPrice,
                deliveryTimeSlot, returnTimeSlot, driverOpenIds, quantityList,
                handicapList, paymentUnitIds, destination, status,  type ,
                pickType , deliveryFee , returnFee , carTypeName , reservationType)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean>() {
                    @Override
                    public void accept(ResultBean bean) throws Exception {
                        mView.hideTransLoadingView();
                        if (bean.getCode() == 1) {
                            mView.addTask(bean);
                        } else {
                            // On a non-1 code, the response's message is shown as a toast instead
                            // of calling addTask.
                            mView.showToast(bean.getMsg());
                        }
                    }
                }, (Consumer) new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This handler accepts any Throwable, not only ResponseThrowable. It hides
                        // the overlay before showing the message.
                        mView.hideTransLoadingView();
                        mView.showToast(throwable.getMessage());

                    }
                });
    }


    //    合作车企
    public void getCarCompanyList(String projectId) {
        // Unlike the other requests here, this one sends only the project id and no token.
        myHttpApis.listCompanies(projectId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ModelResponse<CompaniesCarBean>>() {
                    @Override
                    public void accept(ModelResponse<CompaniesCarBean> response) throws Exception {
                        if (response.getCode() == 1) {
                            mView.getCarCompanyListData(response);
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                    }
                });
    }

    //获取收藏车辆列表

    public void getListData(String projectId, int limit, int offset, String keyword, String sort) {
        // keyword and sort go to the API unchanged along with limit and offset. As in
        // getCarCompanyList, no token is sent.
        myHttpApis.getCollectionlist(projectId, limit, offset, keyword, sort)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultDataBean<CollectionVehiclesBean>>() {
                    @Override
                    public void accept(ResultDataBean<CollectionVehiclesBean> bean) throws Exception {
                        if (bean.getCode().equals("1")) {
                            mView.updateData(bean.getData());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {

                    }
                });
    }


    //获取预览数据
    public void getTaskCarPrice(String modelIds, String handicapList, String quantityList, String paymentUnitIds) {

        // The order here is handicapList then quantityList, which is the reverse of getAddTask,
        // where quantityList comes first.
        myHttpApis.getTaskCarPrice(modelIds, handicapList, quantityList, paymentUnitIds)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<PriceBean>>() {
                    @Override
                    public void accept(ResultBean<PriceBean> bean) throws Exception {
                        if (bean.getCode() == 1) {
                            mView.getTaskCarPriceData(bean);
                        }
                    }
                }, (Consumer) new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error calls getTaskCarPriceDatas so the view learns the preview
                        // failed. A non-1 code, by contrast, calls nothing on the view.
                        mView.getTaskCarPriceDatas();
                    }
                });
    }

    //需求详情
    public void demendDetail(String token,Integer projectId) {
        mView.showTransLoadingView();
        myHttpApis.demandDetail(token,projectId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .compose(lifecycle.bindToLifecycle())
                .subscribe(new Consumer<ResultBean<DemandDetailBean>>() {
                    @Override
                    public void accept(ResultBean<DemandDetailBean> bean) throws Exception {
                        // The overlay is hidden before the code check, so it goes away on every
                        // response. The code passed to onDemandDetail is always 1, because that
                        // call only runs in this branch.
                        mView.hideTransLoadingView();
                        if (bean.getCode() == 1) {
                            mView.onDemandDetail(bean.getData(),bean.getCode());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // An error only hides the overlay: no message is shown and onDemandDetail
                        // is not called.
                        mView.hideTransLoadingView();
                    }
                });
    }
}
