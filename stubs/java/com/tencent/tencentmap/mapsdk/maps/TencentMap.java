// Stand-in for the Tencent map SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a {@link MapView}. It keeps the markers, the camera position and the listeners and
 * draws nothing. A long press on the map view reports the camera target. A shown info window is
 * a small text view inside the map view; tapping it calls the info-window listener.
 */
public final class TencentMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);

        void onInfoWindowClickLocation(int width, int height, int x, int y);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10);
    private OnMapLongClickListener longClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private TextView infoWindow;
    private Marker infoWindowMarker;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
        mapView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener == null) return false;
                longClickListener.onMapLongClick(cameraPosition.target);
                return true;
            }
        });
    }

    /**
     * There is nothing to load, so the callback runs soon after on the main thread.
     */
    public void addOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapLoaded();
            }
        });
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.position);
    }

    /**
     * Nothing is drawn, so there is nothing to animate: the camera is set at once.
     */
    public void animateCamera(CameraUpdate update) {
        setCamera(update.position);
    }

    private void setCamera(CameraPosition position) {
        cameraPosition = position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinished(position);
        }
    }

    /**
     * Removes every marker and the info window.
     */
    public void clearAllOverlays() {
        markers.clear();
        closeInfoWindow();
    }

    /**
     * Called by {@link Marker#remove()}: the marker goes, and its info window if shown.
     */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (marker == infoWindowMarker) {
            closeInfoWindow();
        }
    }

    private void closeInfoWindow() {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    /**
     * No tiles are cached, so there is nothing to clear.
     */
    public void clearCache() {
    }

    /**
     * Called by {@link Marker#showInfoWindow()} for a marker of this map.
     */
    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) return;
        if (infoWindow == null) {
            infoWindow = new TextView(mapView.getContext());
            infoWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (infoWindowClickListener != null && infoWindowMarker != null) {
                        infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
                    }
                }
            });
            mapView.addView(infoWindow);
        }
        infoWindowMarker = marker;
        infoWindow.setText(marker.getTitle() == null ? "" : marker.getTitle());
    }
}
