/*
 * Adds no methods to BaseView; WaitVehiclePresenter is typed against it.
 */
package com.elvotec.androidcar.ui.main.order.view;

import com.vs.library.mvp.BaseView;

public interface WaitVehicleView extends BaseView {
}
