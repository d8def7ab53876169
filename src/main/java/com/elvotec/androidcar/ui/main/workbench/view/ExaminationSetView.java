/*
 * Screen callbacks: listData takes a list of NameBean and ObtainlistData a list of
 * ObtainApproverBean, while updateData and ClosedObtain each take an untyped ResultBean.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.NameBean;
import com.elvotec.androidcar.model.bean.ObtainApproverBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface ExaminationSetView extends BaseView {

    void listData(List<NameBean> resultBean);
     void updateData(ResultBean resultBean);
    void ObtainlistData(List<ObtainApproverBean> resultBean);
    void ClosedObtain(ResultBean resultBean);

}
