/*
 * Marker view that adds nothing to BaseView, so its implementers need only BaseView's methods.
 */
package com.elvotec.androidcar.ui.main.workbench.view;

import com.vs.library.mvp.BaseView;

public interface ConfirmView extends BaseView {

}
