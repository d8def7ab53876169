/*
 * Shows one order's details read-only. initData takes the order id from the intent and the token
 * from storage and asks the presenter for the order; onOrderDetail then fills the text fields and
 * toggles rows. Row labels and visibility depend on the workload type, and an overtime duration
 * row appears when the workload text contains "加班". A seal image appears for status 4, and the
 * objection section appears when an appeal id is above 0. Tapping the order number copies it to
 * the clipboard, and thumbnails from addItemToFloatLayout open a picture preview at the tapped
 * index.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.OrderDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.presenter.ShowOrderPresenter;
import com.elvotec.androidcar.ui.main.member.view.ShowOrderView;
import com.elvotec.androidcar.utils.GlideEngine;
import com.elvotec.androidcar.utils.PictureUtils;
import com.elvotec.androidcar.utils.TimeUtil;
import com.elvotec.androidcar.widget.BoundsImageView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowOrderActivity extends BaseMvpActivity<ShowOrderPresenter> implements ShowOrderView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.order_car)
    TextView order_car;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_dakas_place)
    TextView tv_dakas_place;
    @BindView(R.id.ll_daka_place)
    LinearLayout ll_daka_place;
    @BindView(R.id.tv_daka_place)
    TextView tv_daka_place;
    @BindView(R.id.finishing_point)
    TextView finishing_point;
    @BindView(R.id.jinchang_time_tv)
    TextView jinchang_time_tv;
    @BindView(R.id.jinchang_time_text)
    TextView jinchang_time_text;
    @BindView(R.id.tv_jinchangshijian)
    TextView tv_jinchangshijian;
    @BindView(R.id.jinchangshijian)
    TextView jinchangshijian;
    @BindView(R.id.tv_finishing_name)
    TextView tvFinishingName;
    @BindView(R.id.workload_text)
    TextView workload_text;
    @BindView(R.id.driver)
    TextView driver;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.jinchang)
    LinearLayout jinchang;
    @BindView(R.id.wancheng)
    LinearLayout wancheng;
    @BindView(R.id.wancheng_time)
    TextView wancheng_time;
    @BindView(R.id.ll_daka)
    LinearLayout daka;
    @BindView(R.id.jiaban_time)
    TextView jiaBanTime;
    @BindView(R.id.jiaban)
    LinearLayout layoutJiaBan;
    @BindView(R.id.view4)
    ImageView iv_view4;

    @BindView(R.id.iv_seal)
    ImageView iv_seal;
    /**
     * Preview lists for images of type 2 and type 1; a thumbnail's click opens its own list, so
     * the list order must match the positions passed to addItemToFloatLayout.
     */
    List<LocalMedia> selectList2 = new ArrayList<>();
    List<LocalMedia> selectList1 = new ArrayList<>();
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    @BindView(R.id.ll_objection_handling)
    LinearLayout ll_objection_handling;
    @BindView(R.id.gongzhang)
    TextView gongzhang;
    /**
     * Order id from the intent extra "id", or 0 when the extra is absent.
     */
    private Integer order_id;

    @Override
    public int setContentLayout() {
        return R.layout.activity_show_order_detail;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        inithttp();
    }

    private void inithttp() {
        // getIntExtra falls back to 0, so a missing id still sends a request, with order id 0.
        order_id = getIntent().getIntExtra("id", 0);
        String token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.orderDetail(token, order_id);
    }

    /**
     * Adds one image thumbnail to floatLayout and records its URL in the list for its type. Only
     * types 1 and 2 add to a list or react to clicks; any other type gives a thumbnail that does
     * nothing when tapped.
     */
    private void addItemToFloatLayout(final QMUIFloatLayout floatLayout, String imageUrl, String name, final Integer position, final Integer type) {
        BoundsImageView bmiv = new BoundsImageView(this);
        bmiv.setMaxWidth(30);
        bmiv.setMaxHeight(30);
        bmiv.setPadding(12, 5, 12, 5);
        Glide.with(getContext())
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.color.md_white)
                .into(bmiv);
        LocalMedia lm1 = new LocalMedia();
        lm1.setPath(imageUrl);
        if (type == 1) {
            selectList1.add(lm1);
        }
        if (type == 2) {
            selectList2.add(lm1);
        }
        bmiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    PictureParameterStyle selectorStyle = PictureUtils.getDefaultStyle(getContext());
                    selectorStyle.pictureExternalPreviewGonePreviewDelete = false;
                    PictureSelector.create(ShowOrderActivity.this)
                            .themeStyle(R.style.picture_white_style)
                            .setPictureStyle(selectorStyle)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList1);
                }
                if (type == 2) {
                    PictureParameterStyle selectorStyle = PictureUtils.getDefaultStyle(getContext());
                    selectorStyle.pictureExternalPreviewGonePreviewDelete = false;
                    PictureSelector.create(ShowOrderActivity.this)
                            .themeStyle(R.style.picture_white_style)
                            .setPictureStyle(selectorStyle)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList2);
                }
            }
        });
        int widthScreen = QMUIDisplayHelper.getScreenWidth(this);

        // Each thumbnail takes a quarter of the screen width and 160 px of height; on a 1080 px
        // wide screen that is 270 by 160.
        floatLayout.addView(bmiv, new LinearLayout.LayoutParams(widthScreen / 4, 160));

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onOrderDetail(final OrderDetailBean data) {

        // Both preview lists are replaced on each detail result, so images from an earlier load do
        // not stay in the preview.
        selectList1 = new ArrayList<>();
        selectList2 = new ArrayList<>();
        order_no.setText(data.getOrder_no());
        if (!TextUtils.isEmpty(data.getFinish_time())) {
            wancheng_time.setText(data.getFinish_time());
            wancheng.setVisibility(View.VISIBLE);
        }
        // Category followed by the car number in 【】, so category "X" and number "12" display as
        // "X【12】".
        order_car.setText(data.getCar_category_text() + "【" + data.getCar_number() + "】");
        tv_order_money.setText("¥ " + data.getPrice());
        workload_text.setText(data.getWorkload_text());
        driver.setText(data.getDriver());
        name.setText(data.getName());
        gongzhang.setText(data.getGongzhang());
        if (TextUtils.isEmpty(data.getReason())) {
            ll_reason.setVisibility(View.GONE);
        } else {
            reason.setText(data.getReason());
            ll_reason.setVisibility(View.VISIBLE);
        }
        // For overtime work, the shown duration is the end value minus the start value, both from
        // TimeUtil.getTimeStringToMillis. If both parse to milliseconds, 08:00 to 10:30 gives
        // 9,000,000, which getPoorString formats.
        if (data.getWorkload_text().contains("加班")) {
            layoutJiaBan.setVisibility(View.VISIBLE);
            long start_time = TimeUtil.getTimeStringToMillis(data.getJianban_start_time_text());
            long end_tiem = TimeUtil.getTimeStringToMillis(data.getJianban_end_time_text());
            long time = end_tiem - start_time;
            jiaBanTime.setText(TimeUtil.getPoorString(time));
        } else {
            layoutJiaBan.setVisibility(View.GONE);
        }
        // Workload "1" sets the loading and unloading labels and values without changing any row's
        // visibility. Every other workload keeps the layout's labels and shows the time and place
        // rows only when their values are non-empty.
        if (data.getWorkload().equals("1")) {//拉货
            ///装货地点
            tv_dakas_place.setText("装货地点:");
            ///打卡时间
            jinchang_time_tv.setText("打卡时间:");
            ///卸货地点
            tvFinishingName.setText("卸货地点:");
            ///进场时间
            tv_jinchangshijian.setText("进场时间:");
            tv_daka_place.setText(data.getStarting_point());
            jinchang_time_text.setText(data.getDaka_time());
            finishing_point.setText(data.getFinishing_point());
            jinchangshijian.setText(data.getWork_start_time_text());
        } else {//干活
            finishing_point.setText(data.getFinishing_point());
            // The work-start row is only ever made visible here, never hidden, so otherwise it
            // keeps the visibility the layout declares.
            if (!TextUtils.isEmpty(data.getWork_start_time_text())) {
                jinchangshijian.setText(data.getWork_start_time_text());
                daka.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getDaka_time())) {
                jinchang_time_text.setText(data.getDaka_time());
                jinchang.setVisibility(View.VISIBLE);
            } else {
                jinchang.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(data.getStarting_point())) {
                ll_daka_place.setVisibility(View.GONE);
            } else {
                tv_daka_place.setText(data.getStarting_point());
                ll_daka_place.setVisibility(View.VISIBLE);
            }
        }
        // The seal image is shown only when the status equals 4.
        if (data.getStatus().equals(4)) {
            iv_seal.setVisibility(View.VISIBLE);
        } else {
            iv_seal.setVisibility(View.GONE);
        }
        answer.setText(data.getAnswer());
        reason.setText(data.getReason());
        // An appeal id above 0 shows the objection section together with iv_view4; 0 or below
        // hides both.
        if (data.getAppeal_id() > 0) {
            ll_objection_handling.setVisibility(View.VISIBLE);
            iv_view4.setVisibility(View.VISIBLE);
        } else {
            ll_objection_handling.setVisibility(View.GONE);
            iv_view4.setVisibility(View.GONE);
        }


        order_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the order number into a String, so a null number is copied as
                // the text "null".
                copy(data.getOrder_no() + "");
                showToast("复制成功");
            }
        });
    }

    /**
     * Only shows the server message; no view is changed.
     */
    @Override
    public void OnConfirmAppeal(ResultBean<String> data) {
        showToast(data.getMsg());
    }

    //内容复制
    private void copy(String content) {
        // The clip has no label and replaces whatever is on the primary clipboard.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip1 = ClipData.newPlainText(null, content);
        clipboard.setPrimaryClip(myClip1);
    }
}
