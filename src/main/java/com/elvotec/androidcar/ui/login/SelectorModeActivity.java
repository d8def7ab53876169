/*
 * Lets the user choose between creating a project and joining one. Both layout rows share one
 * click handler, which starts ConfirmActivity for create and AddProgramActivity for join, while
 * this screen stays open underneath. The toolbar's navigation icon acts as the back button.
 */
package com.elvotec.androidcar.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.ui.login.presenter.SelectorModePresenter;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProgramActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ConfirmActivity;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.mvp.BaseView;

public class SelectorModeActivity extends BaseMvpActivity<SelectorModePresenter> implements BaseView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.rl_create_project)
    RelativeLayout rl_create_project;
    @BindView(R.id.rl_join_project)
    RelativeLayout rl_join_project;
    /**
     * Reused for whichever row was tapped last; it is needed only for the startActivity call that
     * follows.
     */
    private Intent intent;

    @Override
    public int setContentLayout() {
        return R.layout.activity_selector_mode;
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
        // The navigation icon does the same as the system back key.
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.rl_create_project, R.id.rl_join_project})
    void onViewsClickeed(View view) {
        // Dispatches on the view id; any other id matches no case, so nothing happens.
        switch (view.getId()) {
            case R.id.rl_create_project:
                //创建项目，去认证
                intent = new Intent(SelectorModeActivity.this, ConfirmActivity.class);
                // No finish follows, so pressing back on the next screen returns here.
                startActivity(intent);
                break;
            case R.id.rl_join_project:
                //加入项目
                intent = new Intent(SelectorModeActivity.this, AddProgramActivity.class);
                startActivity(intent);
                break;
        }
    }
}
