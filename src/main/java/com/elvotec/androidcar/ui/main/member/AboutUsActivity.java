/*
 * A static about page. It styles the status bar, wires the toolbar arrow to onBackPressed and
 * fills the version text from VesionControlHelper.getVerName. Views are looked up with
 * findViewById rather than bound fields, and no presenter calls are made.
 */
package com.elvotec.androidcar.ui.main.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.ui.main.member.presenter.AboutUsPresenter;
import com.elvotec.androidcar.ui.main.member.view.AboutUsView;
import com.elvotec.androidcar.utils.VesionControlHelper;
import com.vs.library.base.BaseMvpActivity;

/**
 * 关于我们：应用名称、版本号和简介。
 */
public class AboutUsActivity extends BaseMvpActivity<AboutUsPresenter> implements AboutUsView {

    @Override
    public int setContentLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        // findViewById returns null for a missing id, so activity_about_us must contain
        // common_title_bar and tv_version.
        Toolbar commonTitleBar = findViewById(R.id.common_title_bar);
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed rather than finish, so the activity's normal back handling runs.
                onBackPressed();
            }
        });
        TextView tvVersion = findViewById(R.id.tv_version);
        // For example, a version name of "1.2.0" shows as "版本 1.2.0".
        tvVersion.setText("版本 " + VesionControlHelper.getVerName(getContext()));
    }
}
