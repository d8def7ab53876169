/*
 * Settings screen that stores two switch states in shared preferences, shows the app version and
 * opens two agreement pages in WebViewActivity. initData sets up the status bar, the version label
 * and all listeners. onResume reloads the stored switch states each time the screen returns,
 * including after a visit to the system location settings. The message switch saves "IsMessage"
 * and sends the stored "last_token" with a status code through SystemPresenter. The position
 * switch saves "IsPos" only while location is on and is shown off whenever location is off.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.home.WebViewActivity;
import com.elvotec.androidcar.ui.main.member.presenter.SystemPresenter;
import com.elvotec.androidcar.ui.main.member.view.SystemView;
import com.elvotec.androidcar.utils.JudgeNetAndGPS;
import com.elvotec.androidcar.utils.VesionControlHelper;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class SystemActivity extends BaseMvpActivity<SystemPresenter> implements SystemView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * Bound by the library's id rather than the app's own ids, so the layout must use that id for
     * this switch.
     */
    @BindView(com.vs.library.R.id.message)
    Switch message;


    @BindView(R.id.pos)
    Switch pos;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    /**
     * Filled from "last_token" in both onResume and settingMessage; only the value read in
     * settingMessage is sent.
     */
    String token;
    @BindView(R.id.tv_version)
    TextView tvVersion;


    /**
     * The preference has already been written in the switch listener, so nothing here changes the
     * stored state.
     */
    @Override
    public void OnSendDevice(ResultBean<String> bean) {


    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_system;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)//状态栏颜色
                .statusBarDarkFont(true)//状态栏深色字体
                .keyboardEnable(false)//解决软键盘与底部输入框冲突问题
                .navigationBarEnable(false)//是否支持设置底部导航栏颜色
                .init();

        tvVersion.setText(VesionControlHelper.getVerName(getContext()));
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        message.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new state is saved before settingMessage runs, so the stored value follows
                // the switch whatever the request does.
                SPUtils spUtils = new SPUtils(getContext());
                spUtils.putBoolean("IsMessage", isChecked);
                if (isChecked) {
                    settingMessage("1");
                } else {
                    settingMessage("2");
                }
            }
        });
        // "IsPos" is saved only while location is enabled. With location off, this opens the
        // location settings only when the switch is turned on.
        pos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils spUtils = new SPUtils(getContext());


                if (JudgeNetAndGPS.isLocationEnabled(getContext())) {
                    spUtils.putBoolean("IsPos", isChecked);
                } else if (isChecked) {
                    //定位未开启时跳转到系统定位设置
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // No result handler here; the switch is brought back in line by onResume. For
                    // example, with location off the user turns it on, nothing is stored, and on
                    // return onResume shows the saved "IsPos" (false if never saved).
                    startActivityForResult(intent, 0);
                }


            }
        });

        //注册协议
        tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the page address and the page title as the "url" and "title" extras.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "http://service.example/index/index/register_article");
                intent.putExtra("title", "用户协议书");
                startActivity(intent);
            }
        });

        //隐私政策
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras as the registration page, with the privacy page address and its
                // title.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
               intent.putExtra("url", "http://www.service.example/guanliyinsi.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();
        // Both default to false when never saved, so a fresh install shows both switches off.
        Boolean isLock = SPUtils.getInstance(getContext()).getBoolean("IsMessage",false);
        Boolean isPos = SPUtils.getInstance(getContext()).getBoolean("IsPos",false);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // setChecked fires the change listener when the state differs, so restoring a stored true
        // here saves it again and resends status "1" to the presenter.
        message.setChecked(isLock);

        // With location off the switch is shown off without touching the stored "IsPos", so the
        // saved choice reappears once location is back on.
        if(JudgeNetAndGPS.isLocationEnabled(getContext()))
        {
            pos.setChecked(isPos);
        }
        else {

            pos.setChecked(false);
        }


    }

    /**
     * Reads "last_token" again rather than trusting the field, so a token stored after onResume is
     * still the one sent with the status code.
     */
    public void settingMessage(String status) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.sendDevice(token, status);
    }

}
