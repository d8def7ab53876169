/*
 * A single callback that receives the task position bean.
 */
package com.elvotec.androidcar.ui.main.map.view;

import com.elvotec.androidcar.model.bean.TaskPositionBean;
import com.vs.library.mvp.BaseView;

public interface PosMapView extends BaseView {

    void updateData(TaskPositionBean bean);
}
