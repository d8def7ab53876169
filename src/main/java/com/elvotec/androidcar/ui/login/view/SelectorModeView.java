/*
 * View contract that adds no methods to those inherited from BaseView.
 */
package com.elvotec.androidcar.ui.login.view;

import com.vs.library.mvp.BaseView;

public interface SelectorModeView extends BaseView {
}
