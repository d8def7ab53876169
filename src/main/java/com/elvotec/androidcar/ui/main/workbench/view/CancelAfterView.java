/*
 * Screen callbacks for a paged CancelAfterBean list, a list of CompaniesCarBean, a ModelResponse
 * of CarTypeBean, and an updateDatas that takes no argument.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.CancelAfterBean;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultListDatacBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface CancelAfterView extends BaseView {

    /**
     * The two double totals are passed beside the page as separate values rather than inside it.
     */
    void updateData(ResultListDatacBean<CancelAfterBean> resultBean, double rentSum, double carZhifuSum);

    void updateDatas();

    void carEnterprise(List<CompaniesCarBean> carBeanList);

    void getCarTypeList(ModelResponse<CarTypeBean> resultBean);
}
