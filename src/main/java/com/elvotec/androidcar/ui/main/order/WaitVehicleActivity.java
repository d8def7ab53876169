/*
 * Shows an order that is waiting for its vehicle: a Tencent map with the destination marker, the
 * company's name and phone, and buttons to cancel the order or dial the phone. initData reads the
 * token saved under "last_token" and the order id from the intent, sets up the map, then asks the
 * presenter for order details and map data; onResume asks for both again. Results come back
 * through the PosMapOrderView callbacks: onOrderDetail fills the text views, mapData parses
 * coordinates and places one marker, and cancellationOrderTask handles the cancel reply. The token
 * is re-read from SPUtils before every request.
 */
package com.elvotec.androidcar.ui.main.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.MapBean;
import com.elvotec.androidcar.model.bean.OrderDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.map.presenter.PosMapOrderPresenter;
import com.elvotec.androidcar.ui.main.map.view.PosMapOrderView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.elvotec.androidcar.utils.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.AppMagengerUtils;
import com.vs.library.utils.SPUtils;

import java.util.TimerTask;

/**
 * 等待接车
 */
public class WaitVehicleActivity extends BaseMvpActivity<PosMapOrderPresenter> implements PosMapOrderView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    
    @BindView(R.id.bmapView)
    MapView mMapView;

    TencentMap mTencentMap;
    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.tv_cancel_order)
    TextView tv_cancel_order;
    @BindView(R.id.tv_connect_driver)
    TextView tv_connect_driver;

    @BindView(R.id.iv_tb)
    ImageView iv_tb;
    @BindView(R.id.tv_ts_title)
    TextView tv_ts_title;
    @BindView(R.id.tv_ts_content)
    TextView tv_ts_content;
    @BindView(R.id.rl_pop)
    RelativeLayout rl_pop;
    /**
     * Refreshed from SPUtils before each presenter call, so every request sends the token stored
     * at that moment.
     */
    String token;

    /**
     * All start at 0 and keep their previous value whenever mapData receives an empty string for
     * them.
     */
    Double finishing_lng_point = 0d, finishing_lat_point = 0d, lng_point = 0d, lat_point = 0d;
    private BitmapDescriptor bitmapC = null;     //自定义Marker图标
    /**
     * Taken from the intent extra "id"; 0 when the extra is absent.
     */
    private Integer order_id = 0;
    /**
     * Empty until onOrderDetail sets it, so a tap on the contact button before that opens the
     * dialer with "tel:" alone.
     */
    private String phone = "";

    /**
     * Holds the single destination marker, so addMarkerC can remove it before adding a new one.
     */
    private Marker mMarker; // 地图上的marker
    TimerTask mTimerTask;

    /**
     * The avatar is loaded in onOrderDetail only when this string is non-empty.
     */
    private String driver_avatar = "";

    @Override
    public int setContentLayout() {
        return R.layout.activity_wait_vehicle;
    }


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * order_id is read before onDetails and mapLocation, which send it. map() runs first so
     * mTencentMap and bitmapC are set before mapData can add a marker.
     */
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        token = SPUtils.getInstance(getContext()).getString("last_token");

        order_id =  getIntent().getIntExtra("id",0);

        map();
        onDetails();
        mapLocation();

        tv_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the second action, styled as negative, sends the cancellation; the first
                // just closes the dialog.
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setTitle("取消订单")
                        .setMessage("确定要取消吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {

                                cancellationOrder(order_id);

                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // Dials the number saved from the last order-detail reply.
        tv_connect_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {         callPhone(phone);    }
        });



    }

    @Override
    public void onOrderDetail(OrderDetailBean order_detail){
        phone = order_detail.getCompany_phone();
        tv_driver.setText(order_detail.getCompany_name());
        tv_car_number.setText(order_detail.getCompany_phone());

        if (!TextUtils.isEmpty(driver_avatar)){
            GlideUtils.loadImageCrop(getContext(),driver_avatar,iv_car);
        }


    };







    /**
     * Loads the marker icon into bitmapC and takes the map object from the MapView, both needed by
     * addMarkerC. Tapping a marker's info window first checks that the package "com.tencent.map"
     * is installed, showing a toast and returning if not, and otherwise starts a
     * TencentLocationUtils location request.
     */
    public void map() {
        bitmapC = BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_destination);


        mTencentMap = mMapView.getMap(); //获取地图对象


        mTencentMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
            }
        });
        mTencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {

                if (!AppMagengerUtils.isAvilible(getContext(), "com.tencent.map")){
                    showToast("请先安装腾讯地图");
                    return;
                }

                TencentLocationUtils tencentLocationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                    @Override
                    public void onDataSuccess(Object data) {
                    }

                    @Override
                    public void onDataFailed(Object failedMsg) {
                    }
                });
                // Both result callbacks above are empty, so the location result is not used here.
                tencentLocationUtils.startLocation();

            }

            @Override
            public void onInfoWindowClickLocation(int i, int i1, int i2, int i3) {

            }


        });


        // Forwards the resume lifecycle event to the MapView once setup is done.
        mMapView.onResume();

    }


    @Override
    protected void onResume() {
        super.onResume();

        mapLocation();
        onDetails();

    }

    /**
     * The reply arrives in mapData.
     */
    public void mapLocation(){
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getMapData(token,order_id);
    }

    /**
     * The reply arrives in onOrderDetail.
     */
    public void onDetails(){
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.orderDetail(token,order_id);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     * For "123", the data URI is "tel:123".
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 取消订单
     * @param order_id
     */
    private void cancellationOrder(int order_id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getCancellationOrder(token,order_id);
    }


    /**
     * Moves the camera to latLng at the given zoom level with animation.
     */
    public void setCenter(LatLng latLng,float zoom) {
        CameraUpdate cameraSigma = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        mTencentMap.animateCamera(cameraSigma);
    }

    @Override
    public void cancellationOrderTask(ResultBean<String> payType) {
        if (payType.getCode() ==1){

            QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(payType.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();

                    finish();
                }
            }, 3000);


        }else{
            showToast(payType.getMsg());
        }
    }

    @Override
    public void mapData(MapBean vehicle) {
        vehicle.getDistance();
        vehicle.getDuration();
        vehicle.isPolling();
        if(!TextUtils.isEmpty(vehicle.getLat()))
        lat_point = Double.parseDouble(vehicle.getLat());
        if(!TextUtils.isEmpty(vehicle.getLng()))
        lng_point = Double.parseDouble(vehicle.getLng());
        if(!TextUtils.isEmpty(vehicle.getFinishing_lat_point()))
            finishing_lat_point = Double.parseDouble(vehicle.getFinishing_lat_point());
        if(!TextUtils.isEmpty(vehicle.getFinishing_lng_point()))
            finishing_lng_point = Double.parseDouble(vehicle.getFinishing_lng_point());
        // This check lets a point through when either coordinate is positive, but addMarkerC also
        // drops a point with a zero on either axis: (0, 113.3) passes here and is rejected there.
        if(finishing_lat_point >0 || finishing_lng_point >0) {

            addMarkerC(new LatLng(finishing_lat_point, finishing_lng_point));
        }
    }


    /**
     * Each call replaces the previous marker; mMarker keeps the latest one.
     */
    public void addMarkerC(LatLng latlon) {

        // A zero on either axis returns early and leaves any existing marker where it is.
        if (latlon.latitude == 0 || latlon.longitude == 0) {
            return;
        }

        MarkerOptions markerOptions = new MarkerOptions(latlon).icon(bitmapC);
        if (mMarker != null) {
            mMarker.remove();
        }
        mMarker = mTencentMap.addMarker(markerOptions);
        // The info window shown here is what the click listener set up in map() reacts to.
        mMarker.showInfoWindow();//显示信息窗口

        // zoom is an int field (15) widened to float for the camera update.
        setCenter(latlon,zoom);



    }
    int zoom = 15;

    /**
     * Map resources are released, any pending runnable and the timer task are cancelled, and only
     * then does the superclass finish teardown.
     */
    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        if (mTencentMap != null) {
            mTencentMap.clearCache();
        }

        // Drops any pending post of runnable so it cannot keep requesting map data after the
        // screen is gone.
        mHandler.removeCallbacks(this.runnable);
        StartLockWindowTimer();
        super.onDestroy();

    }
    /**
     * Cancels mTimerTask when it is set; it starts nothing.
     */
    public void StartLockWindowTimer() {


        if (mTimerTask != null) {
            mTimerTask.cancel();
        }

    }

    private Handler mHandler = new Handler();
    /**
     * Each run requests map data and reposts itself 5000 ms later, so once posted it repeats every
     * 5 seconds until onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            mapLocation();

            mHandler.postDelayed(this, 5000);

        }
    };
}
