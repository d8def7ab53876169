/*
 * Shows one location on a Tencent map as a marker with an info window. On each resume it reads
 * coordinates, an address, an id and a type from the launching intent. With a positive coordinate
 * it places the marker at once; otherwise, given an id, it asks PosMapPresenter for the task
 * position, and the reply comes back through updateData. The type chooses both the request
 * category and which coordinates of the TaskPositionBean are drawn. lat_point, lng_point, type and
 * mMarker are shared by both paths, and the map view is forwarded each activity lifecycle event.
 */
package com.elvotec.androidcar.ui.main.map;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.TaskPositionBean;
import com.elvotec.androidcar.ui.main.map.presenter.PosMapPresenter;
import com.elvotec.androidcar.ui.main.map.view.PosMapView;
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

public class PosTencentMapActivity extends BaseMvpActivity<PosMapPresenter> implements PosMapView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.bmapView)
    MapView mMapView;

    /**
     * 地图对象
     */
    TencentMap mTencentMap;
    /**
     * A value of 0.0 means no coordinate. onResume and updateData both overwrite these fields, and
     * the values carry over to later resumes. So a later resume whose intent has no coordinates
     * reuses the earlier position.
     */
    Double lat_point = 0.000000,lng_point = 0.000000;
    String project_name,token;
    /**
     * Set in onResume from the intent extra, or 0 when the extra is absent. updateData reads it
     * again, so a server reply is handled with the type of the latest resume.
     */
    Integer type;
    /**
     * The only marker the activity tracks. Each add replaces this reference, and updateData moves
     * this marker instead of adding another when it already exists.
     */
    private Marker mMarker;
    /**
     * Null until onResume. Used as the icon for every updateData branch except type 7.
     */
    private BitmapDescriptor bitmapA = null;
    /**
     * Null until onResume. Used only by the type 7 branch of updateData and by addMarkerB.
     */
    private BitmapDescriptor bitmapB = null;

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
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // showInfoWindow, setCenter and the add methods all reach the map through mTencentMap, so
        // they depend on this assignment having been made.
        mTencentMap = mMapView.getMap();
        mTencentMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

            }
        });
    }



    @Override
    public int setContentLayout() {
        return R.layout.activity_pos_tencent_map;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Both icons are created here, before either path below places a marker.
        bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.resizeapi);
        bitmapB = BitmapDescriptorFactory.fromResource(R.mipmap.icon_truck3);
        mMapView.onResume();
        // A missing id gives 0. With no coordinates given, an id of 0 skips the server request and
        // leaves the map empty.
        Integer id = getIntent().getIntExtra("id",0);
        type = getIntent().getIntExtra("type",0);
        Log.d("type",type+"");
        String lng_point1 = getIntent().getStringExtra("lng_point");
        String lat_point1 = getIntent().getStringExtra("lat_point");
        String address = getIntent().getStringExtra("address");//地址
        // A null or empty string leaves the previous field value in place. A non-numeric string
        // makes Double.parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(lat_point1)) {
            lat_point = Double.parseDouble(lat_point1);
        }
        if (!TextUtils.isEmpty(lng_point1)) {
            lng_point = Double.parseDouble(lng_point1);
        }
        // Only a strictly positive value counts as given. For example, lat 31.2 with lng 121.5
        // places the marker directly, while two zeros or two negative values go to the server
        // branch. showInfoWindow still drops any position where either value is exactly 0.
        if (lat_point > 0 || lng_point > 0){
            LatLng point = new LatLng(lat_point,lng_point);
            Log.d("lat_point",lat_point+"");
            Log.d("lat_point",lng_point+"");
            // Removes the marker from an earlier resume so that repeated resumes do not stack
            // markers.
            if (mMarker != null){
                mMarker.remove();
            }
            showInfoWindow(point,address,bitmapA);
        }else {
            if (id > 0){
                token = SPUtils.getInstance(getContext()).getString("last_token");
                // Maps the screen type to a request category: 1, 2 and 6 ask for 1; 3, 4 and 5 ask
                // for 3; any other value, including 0 and 7, asks for 2. For example, type 4 sends
                // getListData(token, id, 3).
                if (type == 1 || type == 2 || type == 6){
                    mPresenter.getListData(token,id,1);
                }else if (type == 3 || type == 4 || type == 5){
                    mPresenter.getListData(token,id,3);
                } else {
                    mPresenter.getListData(token,id,2);
                }
            }
        }
    }
    /**
     * 更新地图中心点
     */

    public void setCenter(LatLng point, float zoom) {
        // Animates the camera to center on point at the given zoom level. showInfoWindow calls
        // this with zoom 18.
        CameraUpdate cameraSigma =
                CameraUpdateFactory
                        .newLatLngZoom(
                                point,
                                zoom);
        mTencentMap.animateCamera(cameraSigma);
    }




    /**
     * 根据参数添加Marker
     */
    public void addMarker(LatLng point) {
        // A latitude or longitude of exactly 0 is treated as absent, and nothing is added. A new
        // marker replaces the mMarker reference without removing the previous marker from the map.
        if (point.latitude == 0 || point.longitude == 0) {
            return;
        }


        MarkerOptions markerOptions = new MarkerOptions(point).icon(bitmapA);

        mMarker = mTencentMap.addMarker(markerOptions);
    }

    /**
     * 根据参数添加Marker
     */
    public void addMarkerB(LatLng point) {
        // Same rule as addMarker, but with the bitmapB icon.
        if (point.latitude == 0 || point.longitude == 0) {
            return;
        }


        MarkerOptions markerOptions = new MarkerOptions(point).icon(bitmapB);

        mMarker = mTencentMap.addMarker(markerOptions);
    }

    /**
     * Marker上显示InfoWindow
     */
    
    public void showInfoWindow(LatLng point, final String content, final BitmapDescriptor descriptor) {
        // On this early return the camera is not moved either.
        if (point.latitude == 0 || point.longitude == 0) {
            return;
        }

        Button infoView = new Button(getApplicationContext());
        infoView.setText(content);
        // 初始化MarkerOptions，设置position、title等属性
        MarkerOptions markerOptions = new MarkerOptions(point);
        // 设置开启InfoWindow
        markerOptions.infoWindowEnable(true)
                .title(content)
                .icon(descriptor);
        // mMarker now refers to this marker, which later updateData calls move instead of
        // recreating.
        mMarker = mTencentMap.addMarker(markerOptions);
        // 显示InfoWindow
        mMarker.showInfoWindow();

        //设置定点点击监听
        mTencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClickLocation(int i, int i1, int i2, int i3) {

            }

            // Tapping the info window checks for the com.tencent.map package. If that check fails,
            // a toast asks the user to install Tencent Maps; otherwise a location request is
            // started through TencentLocationUtils.
            @Override
            public void onInfoWindowClick(Marker marker) {
                //判断是否安装腾讯地图
                if (!AppMagengerUtils.isAvilible(getContext(),"com.tencent.map")){
                    showToast("请先安装腾讯地图");
                }else {
                    //开始定位
                    TencentLocationUtils tencentLocationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                        @Override
                        public void onDataSuccess(Object obj) {

                        }

                        @Override
                        public void onDataFailed(Object obj) {

                        }
                    });
                    tencentLocationUtils.startLocation();

                }
            }
        });
        //更新地图中心点
        setCenter(point, 18);
    }

    @Override
    public void updateData(TaskPositionBean bean) {
        Log.d("type",type+"");
        // project_name starts as the project name and is replaced in each handled branch. For an
        // unhandled type it keeps the project name.
        project_name  =bean.getProjectName();
        //根据类型显示终点或起点
        if (type == 1 || type ==3 || type == 5  || type == 6){
            if (type == 1 || type ==3){
                lat_point = bean.getFinishingLatPoint();
                lng_point = bean.getFinishingLngPoint();
                project_name = bean.getFinishingPoint();
            }else {
                lat_point = bean.getstartingLatPoint();
                lng_point = bean.getStartingLngPoint();
                project_name = bean.getStartingPoint();
            }
            LatLng point = new LatLng(lat_point,lng_point);
            // An existing marker is only moved; its title, its icon and the camera stay as they
            // were. Only when no marker exists yet does showInfoWindow add one and center the
            // camera.
            if (mMarker != null){
                //显示
                mMarker.setPosition(point);
            }else {
                showInfoWindow(point,project_name,bitmapA);
            }
        }else if (type == 2 || type == 4){
            LatLng point = new LatLng(bean.getProjectLatPoint(),bean.getProjectLngPoint());
            lat_point = bean.getProjectLatPoint();
            lng_point = bean.getProjectLngPoint();
            project_name = bean.getProjectAddress();
            if (mMarker != null){
                //显示
                mMarker.setPosition(point);
            }else {
                showInfoWindow(point,project_name,bitmapA);
            }
        }else if (type == 7){
            LatLng point = new LatLng(bean.getLatPoint(),bean.getLngPoint());
            lat_point = bean.getLatPoint();
            lng_point = bean.getLngPoint();
            project_name = bean.getCarNo();
            if (mMarker != null){
                //显示
                mMarker.setPosition(point);
            }else {
                // This is the only branch that draws with bitmapB.
                showInfoWindow(point,project_name,bitmapB);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map view receives start and resume after super, and pause and stop before super.
        mMapView.onStart();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    /**
     * 管理声明周期：当 activity 执行 onDestroy 时执行mMapView.onDestroy()，实现地图生命周期管理
     */
    @Override
    protected void onDestroy() {
        // 退出应用销毁地图
        if (mMapView != null) {
            // These fields may still be null if the activity is destroyed before binding or
            // initData set them.
            mMapView.onDestroy();
        }
        if (mTencentMap != null) {
            mTencentMap.clearCache();
        }
        super.onDestroy();
    }

}
