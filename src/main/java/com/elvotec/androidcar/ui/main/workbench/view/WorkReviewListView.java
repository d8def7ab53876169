/*
 * Screen callback whose updateData receives a ResultListDatasBean of OrderFragmentBean, a
 * different wrapper from the ResultListDataBean the other list views use.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.elvotec.androidcar.model.bean.OrderFragmentBean;
import com.elvotec.androidcar.model.result.ResultListDatasBean;
import com.vs.library.mvp.BaseView;

public interface WorkReviewListView extends BaseView {

    void updateData(ResultListDatasBean<OrderFragmentBean> resultBean);
}
