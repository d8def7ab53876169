/*
 * Wraps the Tencent location SDK to fetch one position fix and hand it to an
 * OnDataResponseListener. The constructor builds the request settings once. startLocation asks for
 * a single fresh fix, delivered on the main looper. The inner listener stops updates as soon as a
 * fix arrives, and getLocationInfo then chooses between the success and failure callbacks.
 */
package com.elvotec.androidcar.utils;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.StringUtils;

public class TencentLocationUtils {
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private OnDataResponseListener onDataResponseListener;
    private Context mContext;

    public TencentLocationUtils(Context context, OnDataResponseListener onDataResponseListener) {
        mContext = context;
        this.onDataResponseListener = onDataResponseListener;
        locationManager = TencentLocationManager.getInstance(context);
        /*腾讯地图定位工具类*/
        locationRequest = TencentLocationRequest.create();
        /*请求定位时配置的请求参数*/
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        /*设置坐标系为gcj-02*/
        locationRequest.setAllowGPS(true);
        /*是否允许使用GPS*/
        locationRequest.setRequestLevel(4);
        locationRequest.setIndoorLocationMode(true);
        /*设置是否允许显示室内定位信息*/
        locationRequest.setAllowDirection(true);
        /*将手机自带传感器是否
         * 允许使用的方向作为条件 附加到LocationRequest中去*/
    }

    /**
     * 开始定位
     */
    public void startLocation(){
        // Can be called again to get a new fix; each call reuses the same request object and
        // listener.
        locationManager.requestSingleFreshLocation(locationRequest, myListener, Looper.getMainLooper());
    }

    /**
     * 处理定位结果并回调
     */
    public void getLocationInfo(TencentLocation tencentLocation){
        // 4.9E-324 is the string form of Double.MIN_VALUE, so a latitude that prints as that text
        // counts as no fix and goes to onDataFailed instead of onDataSuccess.
        if(tencentLocation == null || StringUtils.eq("4.9E-324",tencentLocation.getLatitude()+"")){
            onDataResponseListener.onDataFailed("位置获取失败");
        }else{
            StringBuilder sb = new StringBuilder();
           // The text is built only for the debug log; the callback receives the raw
           // TencentLocation.
           sb
                    .append("纬度:").append(tencentLocation.getLatitude()) /*获取纬度*/
                    .append("\n经度:").append(tencentLocation.getLongitude())/*获取经度*/
                    .append("\n位置：").append(tencentLocation.getAddress());  /*获取位置信息*/
            onDataResponseListener.onDataSuccess(tencentLocation);
            Log.d("坐标", sb.toString());
        }

    }

    private TencentLocationListener myListener = new MyLocationListener();
    public class MyLocationListener implements TencentLocationListener {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int errCode, String description) {
            // A null fix is ignored and leaves updates registered. errCode is not checked, so any
            // non-null fix reaches getLocationInfo.
            if (tencentLocation == null) {
                return;
            } else {
                locationManager.removeUpdates(this);
            }
            getLocationInfo(tencentLocation);

        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    }

}
