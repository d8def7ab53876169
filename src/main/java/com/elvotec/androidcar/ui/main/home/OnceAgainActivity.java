/*
 * Screen with two text buttons: one opens MainActivity and the other closes this screen.
 * initInject, initData and setContentLayout override hooks of BaseMvpActivity, which decides when
 * they run. ButterKnife fills the annotated fields and routes both buttons to onViewsClickeed
 * through OnceAgainActivity_ViewBinding.
 */
package com.elvotec.androidcar.ui.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.home.presenter.OnceAgainPresenter;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.mvp.BaseView;

public class OnceAgainActivity extends BaseMvpActivity<OnceAgainPresenter> implements BaseView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_back_home)
    TextView tv_back_home;

    @BindView(R.id.tv_another_list)
    TextView tv_another_list;

    @Override
    public void initInject() {
        // Members are injected through the activity component held by the App singleton.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // A white status bar needs dark icons to stay readable; keyboard and navigation bar
        // handling are switched off.
        ImmersionBar.with(this).statusBarColor(R.color.white).
                statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false).init();
        // The toolbar's navigation icon behaves like the system back button.
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.tv_back_home, R.id.tv_another_list})
    void onViewsClickeed(View view) {
        // Ids other than these two fall through the switch with no action.
        switch (view.getId()) {
            case R.id.tv_back_home:
                // Opens MainActivity without calling finish on this activity.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_another_list:
                // Closes only this screen, returning to the activity that started it.
                finish();
                break;
        }
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_once_again;
    }
}
