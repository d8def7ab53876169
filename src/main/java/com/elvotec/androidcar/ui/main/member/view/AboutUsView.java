/*
 * A view contract that adds nothing beyond BaseView.
 */
package com.elvotec.androidcar.ui.main.member.view;

import com.vs.library.mvp.BaseView;

public interface AboutUsView extends BaseView {
}
