/*
 * Main screen with four bottom-bar tabs, each backed by a fragment injected through the activity
 * component. initData registers the device for push with the token and device id stored in
 * SPUtils, seeds first-launch preference flags, prompts for notification and location settings,
 * and then builds the tabs. Tab titles come from a string array and are paired by position with
 * two icon arrays and the mFragment list, so all four must stay in the same order. Selecting a tab
 * replaces the fragment in the container and switches the status bar style, and pressing back asks
 * for confirmation before finishing.
 */
package com.elvotec.androidcar.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.VersionBean;
import com.elvotec.androidcar.ui.main.home.HomeNewFragment;
import com.elvotec.androidcar.ui.main.member.MemberFragment;
import com.elvotec.androidcar.ui.main.order.OrderFragment;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;
import com.elvotec.androidcar.utils.DialogHelper;
import com.elvotec.androidcar.utils.JudgeNetAndGPS;
import com.elvotec.androidcar.utils.NotificationUtil;
import com.elvotec.androidcar.utils.VesionControlHelper;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.base.BaseRxFragment;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.PromptDialog;
import com.vs.library.widget.bottombar.BottomBar;
import com.vs.library.widget.bottombar.CustomTabEntity;
import com.vs.library.widget.bottombar.TabEntity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @description: 主页
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainView {
    /**
     * Filled in initData from SPUtils key last_token and passed to the push registration.
     */
    private String token = "";
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    /**
     * MainActivity_MembersInjector writes this field and the other three fragment fields directly,
     * so they must stay non-private; they must be set before initTabs runs, since initTabs adds
     * them to mFragment without null checks.
     */
    @Inject
    HomeNewFragment mHomeNewFragment;

    @Inject
    OrderFragment mOrderFragment;

    @Inject
    WorkbenchFragment mWorkbenchFragment;

    @Inject
    MemberFragment mMemberFragment;
    /**
     * Read from R.array.main_sections; its length drives the loop in initTabs, so it may not
     * exceed the four entries of each icon array, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private String[] mTitles;
    /**
     * Built in initTabs, one TabEntity per title with its selected and unselected icon, then
     * handed to the bottom bar.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    //选中时icon
    private int[] mIconSelectIds = {
            R.mipmap.icon_y_cldx,
            R.mipmap.icon_y_dingdan,
            R.mipmap.icon_y_gzt,
            R.mipmap.icon_y_wd};

    //未选中icon
    private int[] mIconUnselectIds = {
            R.mipmap.icon_w_cldx,
            R.mipmap.icon_w_dingdan,
            R.mipmap.icon_w_gzt,
            R.mipmap.icon_w_wd};


    /**
     * Fragments in tab order, position 0 home, 1 order, 2 workbench, 3 member; onTabSelected looks
     * fragments up here by tab position.
     */
    private ArrayList<BaseRxFragment> mFragment = new ArrayList<>();

    @Override
    public void initInject() {
        // A transparent status bar matches tab 0, the tab shown first.
        setTransparentStatusBar();//设置状态栏全透明
        // Fills mPresenter and the four fragment fields through MainActivity_MembersInjector.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_main;
    }


    /**
     * Tab position last requested through onNewIntent.
     */
    int index = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra defaults to 0, so an intent without it selects the home tab; an index of 3
        // selects the member tab.
        index = intent.getIntExtra("index", 0);
        mBottomBar.setCurrentItem(index);
    }

    @Override
    public void initData() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        String uuid = SPUtils.getInstance(getContext()).getString("last_deviceId");
        // Push registration needs a stored token; when it is empty or missing, the user is told to
        // log in again instead.
        if (!TextUtils.isEmpty(token)) {
            if (!TextUtils.isEmpty(token)) {
                mPresenter.getPushNotification(token, uuid);
            }
        } else {
            showToast("获取失败！请重新登录");
        }
        SPUtils instance = SPUtils.getInstance(getContext());
        // IsFisrt reads as false when absent, so this block runs only until the flag has been
        // written, turning on the IsMessage and IsPos preferences.
        boolean firstLaunch = instance.getBoolean("IsFisrt", false);
        if (!firstLaunch) {
            SPUtils spUtil = new SPUtils(getContext());
            spUtil.putBoolean("IsMessage", true);
            spUtil.putBoolean("IsPos", true);
            spUtil.putBoolean("IsFisrt", true);
        }
        // 判断是否开启通知权限，没有开启则提示去设置
        if (!NotificationUtil.isNotificationEnabled(getContext())) {

            // Cancel only dismisses the dialog, and confirm opens the notification settings
            // through NotificationUtil; showing the dialog does not stop this method, so the
            // location check and initTabs still run.
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage("为了更好接收需求订单消息，请开启您的手机通知消息功能【手机-》设置-》通知管理下进行设置开启】")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            NotificationUtil.requestNotificationSetting(getContext());
                            dialog.dismiss();
                        }
                    })
                    .show();

        }
        // 判断是否开启定位，没有开启则提示去设置
        if (!JudgeNetAndGPS.isLocationEnabled(getContext())) {
            // Confirming opens the system location settings, then finishes this activity and ends
            // the process with System.exit(0), so the app has to be launched again once location
            // is on.
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage("请开启手机定位功能，以免影响你的使用")
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            Intent viewIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                            startActivityForResult(viewIntent, 0);
                            finish();
                            dialog.dismiss();
                            System.exit(0);
                        }
                    })
                    .show();
        }

        // Called after both prompts are shown, so the tabs are built whether or not the user acts
        // on them.
        initTabs();
    }

    /**
     * Only fragment 0 is added here; the fragments of the other tabs reach the container later
     * through switchContent.
     */
    private void initTabs() {
        mTitles = getResources().getStringArray(R.array.main_sections);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mBottomBar.setTabEntities(mTabEntities);
        mFragment.add(mHomeNewFragment);
        mFragment.add(mOrderFragment);
        mFragment.add(mWorkbenchFragment);
        mFragment.add(mMemberFragment);
        //添加碎片
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_container, mFragment.get(0));
        // commitAllowingStateLoss lets this first add go through even if the activity state has
        // already been saved.
        transaction.commitAllowingStateLoss();
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int currentPosition, int prePosition) {
                // Both positions index mFragment directly, so moving from tab 0 to tab 2 replaces
                // home with workbench.
                switchContent(mFragment.get(prePosition), mFragment.get(currentPosition));


                // Tabs 1 and 2 get a white status bar; tab 0, tab 3 and any other position get a
                // transparent one.
                if (currentPosition == 0) {
                    setTransparentStatusBar();
                } else if (currentPosition == 1) {
                    setWhiteStatusBar();
                } else if (currentPosition == 2) {
                    setWhiteStatusBar();
                } else {
                    setTransparentStatusBar();
                }

            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    /**
     * Uses replace, so the old fragment is removed from fl_container rather than hidden; nothing
     * happens when both arguments are the same instance.
     */
    private void switchContent(Fragment from, Fragment to) {
        //切換界面
        if (from != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_container, to);
            transaction.commit();
        }

    }

    /**
     * Marks a TabLayout tab as selected with primary-colored text and a selected image, so a
     * state-based drawable shows its selected form; the tab needs a custom view holding txtTabs
     * and imgTab, or a NullPointerException follows.
     */
    private void setSelectTab(TabLayout.Tab tab) {
        TextView txtTabs = tab.getCustomView().findViewById(R.id.txtTabs);
        ImageView tabImg = tab.getCustomView().findViewById(R.id.imgTab);
        txtTabs.setTextColor(getResources().getColor(R.color.colorPrimary));
        tabImg.setSelected(true);
    }

    /**
     * Counterpart of setSelectTab, restoring color_333333 text and the unselected image state,
     * under the same custom-view requirement.
     */
    private void setUnSelectTab(TabLayout.Tab tab) {
        TextView txtTabs = tab.getCustomView().findViewById(R.id.txtTabs);
        ImageView tabImg = tab.getCustomView().findViewById(R.id.imgTab);
        txtTabs.setTextColor(getResources().getColor(R.color.color_333333));
        tabImg.setSelected(false);
    }

    /**
     * MainView callback for MainPresenter.checkVersion, whose VersionBean already carries the
     * upgrade flag set there.
     */
    @Override
    public void updateVersionData(VersionBean VersionBean) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * super is not called, so back never closes the screen directly; only the prompt's confirm
     * button finishes the activity, and cancel leaves it as it is.
     */
    @Override
    public void onBackPressed() {
        DialogHelper.showPromptDiolag(getContext(), "您确定要退出APP吗?", new PromptDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View v) {
                MainActivity.this.finish();
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
    }

    /***
     * 获取屏幕宽高等显示信息
     * @return DisplayMetrics
     */
    public DisplayMetrics getAndroiodScreenProperty() {
        // Fills a new DisplayMetrics from the window manager's default display and returns its
        // size and density values.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the VesionControlHelper singleton, so that helper sees the
        // results of activities started from this screen.
        VesionControlHelper.getInstance().notifyActivityResultChange(requestCode, resultCode, data);
    }

}
