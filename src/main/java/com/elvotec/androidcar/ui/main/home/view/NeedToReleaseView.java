/*
 * Callbacks for a release form. Each request's answer arrives in its own wrapper type, whether it
 * is dates, contacts, adding a task, company cars, collected vehicles, a price preview or demand
 * details.
 */
package com.elvotec.androidcar.ui.main.home.view;

import com.elvotec.androidcar.model.bean.CollectionVehiclesBean;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.model.bean.ContactsBean;
import com.elvotec.androidcar.model.bean.DemandDetailBean;
import com.elvotec.androidcar.model.bean.PriceBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface NeedToReleaseView extends BaseView {

    void getDateData(ResultBean<Object> modelResponse);

    void ContactsData(ResultListDataBean<ContactsBean> contactsBean);

    void addTask(ResultBean<List> resultBean);

    void getCarCompanyListData(ModelResponse<CompaniesCarBean> carListDataBean);

    void updateData(ResultListDataBean<CollectionVehiclesBean> dataBeanResultListData);

    /**
     * The success side of getTaskCarPriceDatas.
     */
    void getTaskCarPriceData(ResultBean<PriceBean> priceBean);

    /**
     * The price preview failed with an error.
     */
    void getTaskCarPriceDatas();

    /**
     * The status code is passed separately from the bean.
     */
    void onDemandDetail(DemandDetailBean demandDetailBean, int code);
}
