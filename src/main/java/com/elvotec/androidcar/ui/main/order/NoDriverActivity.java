/*
 * Displays the no-driver layout with a styled status bar and a toolbar whose navigation icon goes
 * back; nothing else is set up. initInject injects dependencies through the activity component,
 * and initData then styles the status bar and wires the toolbar.
 */
package com.elvotec.androidcar.ui.main.order;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.ui.main.order.presenter.WaitVehiclePresenter;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.mvp.BaseView;

/**
 *   无司机模式
 * */

public class NoDriverActivity extends BaseMvpActivity<WaitVehiclePresenter> implements BaseView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @Override
    public int setContentLayout() {
        return R.layout.activity_no_driver;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        // Light grey status bar with dark icons, unlike the red bar of the clock-in screen.
        ImmersionBar.with(this).statusBarColor(R.color.colorlightgrey).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
