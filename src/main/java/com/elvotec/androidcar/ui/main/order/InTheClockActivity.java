/*
 * Shows the clock-in record for one order: vehicle, contact, destination or loading and unloading
 * points, and the time, address and photo of each clock-in. initData reads the saved token and the
 * order and car ids from the launching intent, starts a location request, wires the dial button,
 * then asks the presenter for the order. The result comes back through showAssOrder, which this
 * class implements for InTheClockView; it fills the views and stores the contact number. The dial
 * button reads that number, so it does nothing until showAssOrder has run.
 */
package com.elvotec.androidcar.ui.main.order;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.order.bean.CarCloclBean;
import com.elvotec.androidcar.ui.main.order.presenter.InTheClockPresenter;
import com.elvotec.androidcar.ui.main.order.view.InTheClockView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.elvotec.androidcar.utils.TencentLocationUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;

/**
 * 在岗打卡
 * */

public class InTheClockActivity extends BaseMvpActivity<InTheClockPresenter> implements InTheClockView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_call)
    TextView tv_call;

    @BindView(R.id.tv_caller)
    TextView tv_caller;

    @BindView(R.id.tv_car_no)
    TextView tv_car_no;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_loading)
    TextView tv_loading;

    @BindView(R.id.tv_unload)
    TextView tv_unload;

    @BindView(R.id.tv_loading_time)
    TextView tv_loading_time;

    @BindView(R.id.tv_loading_address)
    TextView tv_loading_address;

    @BindView(R.id.tv_unloading_time)
    TextView tv_unloading_time;

    @BindView(R.id.tv_unloading_address)
    TextView tv_unloading_address;

    @BindView(R.id.tv_current_time)
    TextView tv_current_time;

    @BindView(R.id.tv_current_address)
    TextView tv_current_address;

    @BindView(R.id.iv_tx)
    ImageView  iv_tx;

    @BindView(R.id.iv_start_photo)
    ImageView  iv_start_photo;

    @BindView(R.id.iv_end_photo)
    ImageView  iv_end_photo;

    @BindView(R.id.iv_back)
    ImageView  iv_back;

    @BindView(R.id.ll_start_takeapicture)
    LinearLayout ll_start_takeapicture;

    @BindView(R.id.ll_end_takeapicture)
    LinearLayout ll_end_takeapicture;

    /**
     * Login token read from shared preferences under "last_token" in initData and sent unchanged
     * with the order request.
     */
    private String  token;
    /**
     * Set from the intent extras "id" and "car_id" in initData; 0 is the fallback when an extra is
     * absent.
     */
    private Integer order_id=0;
    private Integer car_id=0;

    /**
     * Contact number taken from the order result in showAssOrder; null before then, which makes
     * the dial button return early.
     */
    private String tvPhone;
    /**
     * Filled only by the success callback in getLocation, so it stays null if location fails or
     * has not yet answered.
     */
    private String  address;

    /**
     * Set together with address by the same location callback.
     */
    private Double  latitude;
    private Double  longitude;


    @Override
    public int setContentLayout() {
        return R.layout.activity_in_the_clock;
    }

    @Override
    public void initInject() {App.getInstance().getActivityComponent().inject(this);}

    @Override
    public void initData() {

        // Red status bar with dark icons; keyboard and navigation bar handling are turned off.
        ImmersionBar.with(this).statusBarColor(R.color.app_color_red).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        // The toolbar arrow goes through onBackPressed, while the separate back image below calls
        // finish directly.
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 onBackPressed();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        token = SPUtils.getInstance(getContext()).getString("last_token");

        // The extra named "id" holds the order id; a missing extra gives 0, which is then sent to
        // the presenter as is.
        order_id=getIntent().getIntExtra("id",0);

        car_id=getIntent().getIntExtra("car_id",0);

        // Location results arrive through a listener callback, independently of the order request
        // started below.
        getLocation();

        onClickListener();

        getAssignmentOrder();
    }

    /**
     * Builds a location helper whose listener copies the reported address, latitude and longitude
     * into fields, then starts it; onDataFailed is empty, so a failed fix leaves the fields as
     * they were.
     */
    private void getLocation() {
        TencentLocationUtils   location = new TencentLocationUtils(getContext(), new OnDataResponseListener<TencentLocation>() {
            @Override
            public void onDataSuccess(TencentLocation data) {
                address = data.getAddress();
                latitude = data.getLatitude();
                longitude = data.getLongitude();
            }

            @Override
            public void onDataFailed(TencentLocation data) {

            }
        });

        location.startLocation();


    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
     * permission is involved; a null or empty number returns before any intent is built.
     */
    private void onClickListener() {
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tvPhone)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // For a mobile value of 123456 the URI becomes tel:123456.
                Uri data = Uri.parse("tel:" + tvPhone);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }


    /**
     *  请求分配订单
     * */
    private void getAssignmentOrder() {
        // Sends the token and both ids to the presenter.
        mPresenter.AssignmentOrder(token,order_id,car_id);
    }


    /**
     *  展示分配订单结果
     * */
    @Override
    public void showAssOrder(ResultBean<CarCloclBean> loginResultBean) {
        if(!TextUtils.isEmpty(loginResultBean.getData().getAvatar())){
            GlideUtils.loadImageCrop(getContext(), loginResultBean.getData().getAvatar(), iv_tx);
        }

        tv_car_no.setText(loginResultBean.getData().getCar_number());
        tv_name.setText(loginResultBean.getData().getCar_category_text());
        tv_time.setText("进场时间："+loginResultBean.getData().getWork_start_time());
        tv_address.setText("目的地点："+loginResultBean.getData().getFinishing_point());
        tv_caller.setText("联系人："+loginResultBean.getData().getName());
        // The single clock pair and the loading clock pair both read the jinchang time and
        // address; the workload check below decides which pair is visible.
        tv_current_time.setText("打卡时间  "+loginResultBean.getData().getJinchang_time());
        tv_current_address.setText("打卡地点  "+loginResultBean.getData().getJinchang_address());


        tv_loading.setText("装货地点："+loginResultBean.getData().getStarting_point());
        tv_unload.setText("卸货地点："+loginResultBean.getData().getFinishing_point());

        tv_loading_time.setText("装货打卡时间  "+loginResultBean.getData().getJinchang_time());
        tv_loading_address.setText("装货打卡地点："+loginResultBean.getData().getJinchang_address());

        // The unloading pair reads the second clock-in fields, jinchang_two.
        tv_unloading_time.setText("卸货打卡时间  "+loginResultBean.getData().getJinchang_two_time());
        tv_unloading_address.setText("卸货打卡地点："+loginResultBean.getData().getJinchang_two_address());

        // Workload "1" selects the two-stop layout: tv_address and the single clock pair are
        // hidden, and the loading and unloading points and both clock pairs are shown. Any other
        // value does the reverse, showing the destination and one clock time and address.
        if(loginResultBean.getData().getWorkload().equals("1")){
            tv_address.setVisibility(View.GONE);
            tv_loading.setVisibility(View.VISIBLE);
            tv_unload.setVisibility(View.VISIBLE);

            tv_current_time.setVisibility(View.GONE);
            tv_current_address.setVisibility(View.GONE);
            tv_loading_time.setVisibility(View.VISIBLE);
            tv_loading_address.setVisibility(View.VISIBLE);
            tv_unloading_time.setVisibility(View.VISIBLE);
            tv_unloading_address.setVisibility(View.VISIBLE);

        }else{
            tv_address.setVisibility(View.VISIBLE);
            tv_loading.setVisibility(View.GONE);
            tv_unload.setVisibility(View.GONE);

            tv_current_time.setVisibility(View.VISIBLE);
            tv_current_address.setVisibility(View.VISIBLE);
            tv_loading_time.setVisibility(View.GONE);
            tv_loading_address.setVisibility(View.GONE);
            tv_unloading_time.setVisibility(View.GONE);
            tv_unloading_address.setVisibility(View.GONE);
        }


        // Kept for the dial button wired in onClickListener.
        tvPhone=loginResultBean.getData().getMobile();

        // With a photo URL the image loads circle-cropped, with the icon_bj drawable passed along,
        // and its container is shown; without one the whole container is hidden.
        if (!TextUtils.isEmpty(loginResultBean.getData().getJinchang_img())){
            GlideUtils.loadImageViewCircleCropM(getContext(),loginResultBean.getData().getJinchang_img(),iv_start_photo,getResources().getDrawable(R.mipmap.icon_bj));
            ll_start_takeapicture.setVisibility(View.VISIBLE);
        }else{
            ll_start_takeapicture.setVisibility(View.GONE);
        }

        // Same rule for the second clock-in photo and its container.
        if (!TextUtils.isEmpty(loginResultBean.getData().getJinchang_two_img())){
            GlideUtils.loadImageViewCircleCropM(getContext(),loginResultBean.getData().getJinchang_two_img(),iv_end_photo,getResources().getDrawable(R.mipmap.icon_bj));
            ll_end_takeapicture.setVisibility(View.VISIBLE);
        }else{
            ll_end_takeapicture.setVisibility(View.GONE);
        }

    }


}
