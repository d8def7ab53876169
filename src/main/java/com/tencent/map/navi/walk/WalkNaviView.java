package com.tencent.map.navi.walk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.ui.car.NaviSettingView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * Walking-navigation map view. In MODE_3DCAR_TOWARDS_UP and MODE_2DMAP_TOWARDS_NORTH the camera follows the
 * user and camera moves advance the route progress. Dragging the map switches to MODE_BOUNCE, and the previous
 * mode comes back restoreDelayMillis after the last drag, or at once from the settings panel.
 */
public class WalkNaviView extends FrameLayout {
    private static final float FOLLOW_ZOOM = 18f;

    /** Told of every mode change. */
    public interface NaviViewListener {
        void onNaviModeChanged(NaviMode naviMode);
    }

    /** Told of drags and of the restore after them. */
    public interface ModeCallback {
        void onMapTouchMoved();

        void onNaviModeRestored();
    }

    private final TencentMap map;
    private final NaviSettingView.OnSettingListener settingListener = new WalkSettingListener(this);
    private List<LatLng> routePoints;

    NaviMode currentNaviMode = NaviMode.MODE_3DCAR_TOWARDS_UP;
    /** The mode to restore after bounce mode. */
    NaviMode savedNaviMode = NaviMode.MODE_BOUNCE;
    /** The user's last position and the index of the route point reached there. */
    LatLng lastNaviData;
    int lastNaviExtra;
    int mPrePointIndex;
    NaviViewListener naviViewListener;
    ModeCallback modeCallback;
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable modeRestoreRunnable = new ModeRestoreTask(this);
    boolean autoRestoreEnabled = true;
    long restoreDelayMillis = 10000L;
    int touchMoveCount;

    public WalkNaviView(Context context) {
        super(context);
        MapView mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = mapView.getMap();
        mapView.setOnTouchListener(new WalkTouchListener(this));
        map.setOnCameraChangeListener(new WalkCameraChangeListener(this));
    }

    public void setNaviViewListener(NaviViewListener listener) {
        this.naviViewListener = listener;
    }

    public void setModeCallback(ModeCallback callback) {
        this.modeCallback = callback;
    }

    /** The listener a settings panel reports to. */
    public NaviSettingView.OnSettingListener getSettingListener() {
        return settingListener;
    }

    /** The route's points, for the route progress. */
    public void setRoute(List<LatLng> points) {
        this.routePoints = points;
    }

    /**
     * A navigation update: the user is at position, having reached route point pointIndex. Unless mode is
     * MODE_BOUNCE the camera moves there, keeping its zoom if the mode is unchanged (lastMode == mode).
     */
    public void updateNaviData(LatLng position, int pointIndex, NaviMode lastMode, NaviMode mode) {
        lastNaviData = position;
        lastNaviExtra = pointIndex;
        mPrePointIndex = pointIndex;
        if (mode == NaviMode.MODE_BOUNCE) {
            return;
        }
        float zoom = lastMode == mode ? map.getCameraPosition().zoom : FOLLOW_ZOOM;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
    }

    /** Switches mode; a pending restore is dropped. MODE_BOUNCE keeps the current mode for the restore. */
    public void setNaviMode(NaviMode mode) {
        if (mode == NaviMode.MODE_BOUNCE) {
            setNoneMode(currentNaviMode);
            return;
        }
        handler.removeCallbacks(modeRestoreRunnable);
        currentNaviMode = mode;
        applyNaviMode();
        if (naviViewListener != null) {
            naviViewListener.onNaviModeChanged(mode);
        }
    }

    /** Enters bounce mode after a drag, keeping mode for the restore. */
    void setNoneMode(NaviMode mode) {
        if (mode != NaviMode.MODE_BOUNCE) {
            savedNaviMode = mode;
        }
        currentNaviMode = NaviMode.MODE_BOUNCE;
        handler.removeCallbacks(modeRestoreRunnable);
        if (autoRestoreEnabled) {
            handler.postDelayed(modeRestoreRunnable, restoreDelayMillis);
        }
        if (naviViewListener != null) {
            naviViewListener.onNaviModeChanged(currentNaviMode);
        }
    }

    /** In a following mode, puts the camera on the user's last position at the navigation zoom. */
    void applyNaviMode() {
        if (currentNaviMode != NaviMode.MODE_BOUNCE && lastNaviData != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(lastNaviData, FOLLOW_ZOOM));
        }
    }

    /** Leaves the route overview: the camera goes back to the user as the current mode wants. */
    void exitFullViewMode() {
        applyNaviMode();
    }

    /** Moves mPrePointIndex to the route point nearest target, searching from fromIndex on. */
    void refreshRouteProgress(int fromIndex, LatLng target) {
        if (routePoints == null || target == null || fromIndex < 0 || fromIndex >= routePoints.size()) {
            return;
        }
        double cos = Math.cos(Math.toRadians(target.latitude));
        double best = Double.MAX_VALUE;
        for (int i = fromIndex; i < routePoints.size(); i++) {
            LatLng p = routePoints.get(i);
            double dx = (p.longitude - target.longitude) * cos;
            double dy = p.latitude - target.latitude;
            double d = dx * dx + dy * dy;
            if (d < best) {
                best = d;
                mPrePointIndex = i;
            }
        }
    }
}
