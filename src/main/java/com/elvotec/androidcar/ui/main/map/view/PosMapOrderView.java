/*
 * Order details and map data arrive as plain beans; the cancel result keeps its ResultBean
 * wrapper.
 */
package com.elvotec.androidcar.ui.main.map.view;

import com.elvotec.androidcar.model.bean.MapBean;
import com.elvotec.androidcar.model.bean.OrderDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

public interface PosMapOrderView extends BaseView {

    void onOrderDetail(OrderDetailBean bean);

    void mapData(MapBean bean);

    void cancellationOrderTask(ResultBean<String> bean);
}
