/*
 * Shows one order on a Tencent map with its driver, car and status, and keeps the car's position
 * refreshed. initData reads the order id from the intent, prepares the map and asks the presenter
 * for the order detail. onOrderDetail fills the views, requests map data once and, depending on
 * workload and status, starts or stops a Handler loop that calls mapLocation every 5000 ms. Each
 * mapData response updates the stored coordinates and redraws the start, vehicle and destination
 * markers, centring the camera on the vehicle. The token is re-read from SPUtils under
 * "last_token" before every presenter call, and the loop is removed in onDestroy.
 */
package com.elvotec.androidcar.ui.main.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.elvotec.androidcar.ui.main.workbench.activity.ApplyWorkActivity;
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
 * Implements PosMapOrderView, so the presenter reports the results of the requests made here
 * through onOrderDetail, mapData and cancellationOrderTask.
 */
public class OrderMapActivity extends BaseMvpActivity<PosMapOrderPresenter> implements PosMapOrderView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.bmapView)
    MapView mMapView;

    @BindView(R.id.tv_driver)
    TextView tv_driver;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.tv_car_detail)
    TextView tv_car_detail;

    @BindView(R.id.tv_cancel_order)
    TextView tv_cancel_order;
    @BindView(R.id.tv_connect_driver)
    TextView tv_connect_driver;

    @BindView(R.id.iv_tb)
    ImageView iv_tb;
    @BindView(R.id.tv_ts_title)
    TextView tv_ts_title;
    @BindView(R.id.tv_ts_titles)
    TextView tv_ts_titles;

    @BindView(R.id.tv_ts_content)
    TextView tv_ts_content;

    @BindView(R.id.tv_overtime_work)
    TextView tv_overtime_work;

    @BindView(R.id.rl_pop)
    RelativeLayout rl_pop;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.ll_ratingBar)
    LinearLayout ll_ratingBar;

    /**
     * Taken from mMapView in map(); the marker and camera methods rely on map() having run first.
     */
    TencentMap mTencentMap;

    String token;

    /**
     * Coordinates start at 0.0, which the marker checks treat as absent, and keep their last
     * parsed value when a later response leaves the field empty.
     */
    Double starting_lng_point = 0.0;
    Double starting_lat_point = 0.0;
    Double finishing_lng_point = 0.0;
    Double finishing_lat_point = 0.0;
    /**
     * Latest vehicle position, drawn with bitmapB and used as the camera centre.
     */
    Double lng_point = 0.0, lat_point = 0.0;

    /**
     * Loaded once in map() and reused by the matching addMarker method on every redraw.
     */
    private BitmapDescriptor bitmapA = null;
    private BitmapDescriptor bitmapB = null;
    private BitmapDescriptor bitmapC = null;
    private Integer order_id = 0;
    private Integer car_id = 0;
    private String car_number;
    private String carType = "";
    private String driver = "";
    private String workload;
    /**
     * Order type from the detail response; 1 hides both the cancel/clock-in button and the
     * overtime button.
     */
    private int type = 0;
    /**
     * Order status from the detail response; it picks the banner, what the left button does and
     * whether polling runs. It starts at 0, so a click before the first detail arrives opens the
     * cancel dialog.
     */
    private int status = 0;
    private String phone = "";
    int score = 0;
    private String driver_avatar = "";
    private Marker mMarker;
    /**
     * One slot per marker kind, so each redraw removes the previous marker of that kind instead of
     * stacking a new copy on every poll.
     */
    private Marker mMarkerA, mMarkerB, mMarkerC;
    TimerTask mTimerTask;

    /**
     * Created while the activity is built on the main thread, so the polling runnable and its
     * presenter calls run on the main looper.
     */
    private Handler mHandler = new Handler();
    Integer distance = 0, duration = 0;
    /**
     * Polling loop: each run requests map data and reschedules itself 5000 ms later, so it
     * continues until removeCallbacks is called from onOrderDetail, mapData or onDestroy.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            mapLocation();
            mHandler.postDelayed(this, 5000);
        }
    };

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_map;
    }

    /**
     * Start-up order: status bar style, then token and order id, then map() before onDetails so
     * the map is ready when the detail and then the map data come back, then the click listeners.
     */
    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white) //顶栏的颜色
                .statusBarDarkFont(true) //这里的设置， 状态栏文字、图标的颜色样式
                .keyboardEnable(false) //设置成false
                .navigationBarEnable(false) //传入false 取消掉虚拟导航键的黑色背景色
                .init();

        token = SPUtils.getInstance(getContext()).getString("last_token");
        // A missing extra gives 0, which is still sent to the presenter as the order id.
        order_id = getIntent().getIntExtra("id", 0);
        map();
        onDetails();
        initListener();

    }

    private void initListener() {

        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tv_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Behaviour depends on status at click time: 0 or 1 asks to confirm a
                // cancellation, 2, 3, 4 or 7 opens the clock-in details for this order and car,
                // and any other status does nothing.
                if (status == 0 || status == 1) {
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
                                    // The dialog closes right away; the outcome arrives later in
                                    // cancellationOrderTask.
                                    cancellationOrder(order_id);
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else if (status == 2 || status == 3 || status == 4 || status == 7) {
                    Intent intent = new Intent(getContext(), InTheClockActivity.class);
                    intent.putExtra("id", order_id);
                    intent.putExtra("car_id", car_id);
                    startActivity(intent);
                }
            }
        });

        tv_overtime_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the overtime application only for statuses 2, 3, 4 and 7; onOrderDetail
                // also hides the button for statuses 0 and 1.
                if (status == 2 || status == 3 || status == 4 || status == 7) {
                    Intent intent = new Intent(getContext(), ApplyWorkActivity.class);
                    intent.putExtra("id", order_id);
                    intent.putExtra("car_id", car_id);
                    intent.putExtra("car_number", car_number);
                    intent.putExtra("car_type_text", carType);
                    intent.putExtra("finishing_point", driver);
                    startActivity(intent);
                }
            }
        });
        tv_car_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // car_id stays 0 until the first detail response sets it.
                Intent intent = new Intent(getContext(), CarActivity.class);
                intent.putExtra("id", car_id);
                startActivity(intent);
            }
        });
        tv_connect_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the phone from the latest detail response; before that it is an empty
                // string, giving a bare "tel:" URI.
                callPhone(phone);
            }
        });
    }

    public void map() {
        //起点、车辆位置、终点的标记图标
        bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_origin);
        bitmapB = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_car);
        bitmapC = BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_destination);
        mTencentMap = mMapView.getMap();
        mTencentMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
            }
        });

        //设置Infowindow点击事件监听
        mTencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
            // Tapping any marker's info window starts a location request through
            // TencentLocationUtils when the Tencent Map app is installed, with both result
            // callbacks left empty; otherwise a toast asks the user to install it.
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (AppMagengerUtils.isAvilible(getContext(), "com.tencent.map")) {
                    new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                        @Override
                        public void onDataSuccess(Object data) {

                        }

                        @Override
                        public void onDataFailed(Object data) {

                        }
                    }).startLocation();
                } else {
                    showToast("请先安装腾讯地图");
                }
            }
            @Override
            public void onInfoWindowClickLocation(int i, int i1, int i2, int j) {

            }
        });

        // The MapView is resumed once here; the activity's onResume does not forward to it.
        mMapView.onResume();
    }

    /**
     * Refetches the detail each time the screen returns to the foreground, so status, buttons and
     * polling are re-derived from fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onDetails();
    }

    public void onDetails() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.orderDetail(token, order_id);
    }

    /**
     * Called once per detail response and then by the polling runnable; the result comes back in
     * mapData.
     */
    public void mapLocation() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getMapData(token, order_id);//刷新地图数据,所有状态都会请求
    }

    /**
     * Fills the driver and car fields, then the status banner, then the buttons, and decides
     * polling last.
     */
    @Override
    public void onOrderDetail(OrderDetailBean bean) {
        driver = bean.getDriver();
        carType = bean.getCar_type_text();
        phone = bean.getDriver_phone();
        driver_avatar = bean.getDriver_avatar();

        status = bean.getStatus();//接单状态
        car_id = bean.getCar_id();
        car_number = bean.getCar_number();
        type = bean.getType();
        workload = bean.getWorkload();

        // The rating and its label are fixed at 5, whatever the response holds.
        ratingBar.setRating(5);

        tv_driver.setText(driver);
        tv_car_number.setText(car_number);
        tv_car_type.setText(carType);
        tv_evaluate.setText("5分");

        if (!TextUtils.isEmpty(driver_avatar)) {
            GlideUtils.loadImageCrop(getContext(), driver_avatar, iv_car);
        }

        // The banner appears only for statuses 0, 1 and 2, each with its own icon and text; any
        // other status hides it.
        if (status == 2) {
            rl_pop.setVisibility(View.VISIBLE);
            iv_tb.setBackgroundResource(R.mipmap.icon_mdd);
            tv_ts_title.setText("司机已到达目的地点");
            tv_ts_content.setText("请注意接听司机电话，也可以点击下方联系司机按钮");
        } else if (status == 1) {
            rl_pop.setVisibility(View.VISIBLE);
            iv_tb.setBackgroundResource(R.mipmap.icon_xmd);
            tv_ts_title.setText("正在前往项目地点");
            tv_ts_content.setText("请注意接听司机电话，也可以点击下方联系司机按钮");
        } else if (status == 0) {
            rl_pop.setVisibility(View.VISIBLE);
            iv_tb.setBackgroundResource(R.mipmap.icon_yjd);
            tv_ts_title.setText("正在等待接单");
            tv_ts_content.setText("司机会在接单后尽快赶往工作地点，请您及时查看详情");
        } else {
            rl_pop.setVisibility(View.GONE);
        }

        //视图变化
        if (status == 2 || status == 3 || status == 4 || status == 7) {
            // For statuses 2, 3, 4 and 7 the left button becomes clock-in details, and the
            // overtime button shows unless workload is "1".
            tv_cancel_order.setText("打卡详情");
            if (workload.equals("1")) {
                tv_overtime_work.setVisibility(View.GONE);
            } else {
                tv_overtime_work.setVisibility(View.VISIBLE);
            }

        } else if (status == 0 || status == 1) {
            tv_cancel_order.setText("取消订单");
            tv_overtime_work.setVisibility(View.GONE);
        }

        // Checked after the status branches, so for type 1 both buttons stay hidden whatever the
        // status.
        if (type == 1) {
            tv_overtime_work.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
        }

        // Fetches map data once immediately; the runnable below only adds repeating requests 5000
        // ms apart.
        mapLocation();

        //点位请求
        if (workload.equals("1")) {
            // Workload "1" keeps polling for status 1 or 2; for example, status 2 with workload
            // "2" stops polling instead.
            if (status == 1 || status == 2) {
                // 避免重复回调时叠加多个轮询
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 5000);
            } else {
                mHandler.removeCallbacks(runnable);
            }
        } else if (workload.equals("2") || workload.equals("3")) {
            // Workloads "2" and "3" poll only while status is 1; removing first keeps a single
            // loop when the detail arrives again after onResume.
            if (status == 1) {
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 5000);
            } else {
                mHandler.removeCallbacks(runnable);
            }
        } else {
            // Any other workload value stops polling.
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Parses each non-empty coordinate string into the stored fields, then redraws the start
     * marker (only when the workload check passes), the destination and the vehicle; the vehicle
     * goes last, so mMarker ends up on it.
     */
    @Override
    public void mapData(MapBean bean) {
        //地图数据
        bean.getDistance();
        bean.getDuration();

        // The response can end polling here even when onOrderDetail started it.
        if (!bean.isPolling()) {
            mHandler.removeCallbacks(runnable);
        }

        // An empty string keeps the previous value; a non-numeric one makes parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(bean.getLat())) {
            lat_point = Double.parseDouble(bean.getLat());
        }
        if (!TextUtils.isEmpty(bean.getLng())) {
            lng_point = Double.parseDouble(bean.getLng());
        }

        if (!TextUtils.isEmpty(bean.getFinishing_lat_point())) {
            finishing_lat_point = Double.parseDouble(bean.getFinishing_lat_point());
        }
        if (!TextUtils.isEmpty(bean.getFinishing_lng_point())) {
            finishing_lng_point = Double.parseDouble(bean.getFinishing_lng_point());
        }
        //根据订单时长 来决定A是否能显示

        if (bean.getWorkload().equals(1)) {
            // The start point is parsed and drawn only inside this workload check; otherwise
            // earlier start values and any start marker stay as they were.
            if (!TextUtils.isEmpty(bean.getStarting_lat_point())) {
                starting_lat_point = Double.parseDouble(bean.getStarting_lat_point());
            }

            if (!TextUtils.isEmpty(bean.getStarting_lng_point())) {
                starting_lng_point = Double.parseDouble(bean.getStarting_lng_point());
            }

            // The OR check lets through a point such as (0.0, 116.4); addMarkerA then drops it
            // because one coordinate is 0.
            if (starting_lat_point > 0 || starting_lng_point > 0) {
                addMarkerA(new LatLng(starting_lat_point, starting_lng_point));
            }
        }

        if (finishing_lat_point > 0 || finishing_lng_point > 0) {
            addMarkerC(new LatLng(finishing_lat_point, finishing_lng_point));
        }

        if (lat_point > 0 || lng_point > 0) {
            addMarkerB(new LatLng(lat_point, lng_point));
        }
    }

    /**
     * Opens the dialler with the number filled in instead of placing the call, so the user
     * confirms the call there.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    private void cancellationOrder(int id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getCancellationOrder(token, id);
    }

    /**
     * Zoom level passed to setCenter each time the vehicle marker is redrawn.
     */
    int zoom = 15;

    /**
     * Animates rather than jumping, so on each 5-second poll the camera glides to the new vehicle
     * position.
     */
    public void setCenter(LatLng latLng, float zoom) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        mTencentMap.animateCamera(cameraUpdate);
    }

    @Override
    public void cancellationOrderTask(ResultBean<String> bean) {
        // Code 1 means success: the message is shown for 3000 ms, then the dialog is dismissed and
        // the screen closes; any other code only shows the message as a toast.
        if (bean.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(bean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // A separate Handler is used, so removing the polling runnable from mHandler does not
            // cancel this close.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    finish();
                }
            }, 3000);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * Skipped when either coordinate is exactly 0. Each call replaces the earlier marker of the
     * same kind, and mMarker only holds the latest added marker, whatever its icon.
     */
    public void addMarkerA(LatLng mLatLng) {
        if (mLatLng.latitude == 0 || mLatLng.longitude == 0) {
            return;
        }
        MarkerOptions options = new MarkerOptions(mLatLng)
                .icon(bitmapA);
        if (mMarkerA != null) {
            mMarkerA.remove();
        }
        mMarker = mMarkerA = mTencentMap.addMarker(options);//添加一个marker
        mMarker.showInfoWindow();
    }

    /**
     * Destination marker, with the same skip-and-replace handling as addMarkerA.
     */
    public void addMarkerC(LatLng mLatLng) {
        if (mLatLng.latitude == 0 || mLatLng.longitude == 0) {
            return;
        }
        MarkerOptions options = new MarkerOptions(mLatLng)
                .icon(bitmapC);
        if (mMarkerC != null) {
            mMarkerC.remove();
        }
        mMarker = mMarkerC = mTencentMap.addMarker(options);//添加一个marker
        mMarker.showInfoWindow();
    }

    /**
     * Vehicle marker; besides replacing the previous one, it recentres the camera on every
     * accepted update.
     */
    public void addMarkerB(LatLng mLatLng) {
        if (mLatLng.latitude == 0 || mLatLng.longitude == 0) {
            return;
        }
        MarkerOptions options = new MarkerOptions(mLatLng)
                .icon(bitmapB);
        if (mMarkerB != null) {
            mMarkerB.remove();
        }
        mMarker = mMarkerB = mTencentMap.addMarker(options);//添加一个marker
        mMarker.showInfoWindow();
        setCenter(mLatLng, zoom);
    }

    /**
     * Destroys the map view and clears its cache, then removes the polling runnable and cancels
     * mTimerTask, and lets the base class finish teardown.
     */
    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }

        if (mTencentMap != null) {
            mTencentMap.clearCache();
        }

        // Without this the runnable would keep calling the presenter every 5000 ms after the
        // screen is gone.
        mHandler.removeCallbacks(runnable);
        StartLockWindowTimer();

        super.onDestroy();
    }

    /**
     * Cancels mTimerTask when one is set; with none it does nothing.
     */
    public void StartLockWindowTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }


}
