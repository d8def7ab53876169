/*
 * A view contract for a paged list of CollectionVehiclesBean and for the result of a delete. Both
 * callbacks take whole result wrappers.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.elvotec.androidcar.model.bean.CollectionVehiclesBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.vs.library.mvp.BaseView;

public interface CollectionVehiclesView extends BaseView {
    void updateData(ResultListDataBean<CollectionVehiclesBean> datas);

    void onDeleteSuccess(ResultBean bean);
}
