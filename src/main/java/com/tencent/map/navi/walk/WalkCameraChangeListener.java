/*
 * Keeps route progress in step with the camera while the view is in 3D heading-up or 2D north-up
 * mode, passing mPrePointIndex and the camera target to refreshRouteProgress.
 */
package com.tencent.map.navi.walk;

import com.tencent.map.navi.car.NaviMode;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

class WalkCameraChangeListener implements TencentMap.OnCameraChangeListener {
    final /* synthetic */ WalkNaviView this$0;

    WalkCameraChangeListener(WalkNaviView walkNaviView) {
        this.this$0 = walkNaviView;
    }

    @Override // com.tencent.tencentmap.mapsdk.maps.TencentMap.OnCameraChangeListener
    public void onCameraChange(CameraPosition cameraPosition) {
        // Other modes, such as bounce, skip the refresh on every camera move.
        if (NaviMode.MODE_3DCAR_TOWARDS_UP == this.this$0.currentNaviMode || NaviMode.MODE_2DMAP_TOWARDS_NORTH == this.this$0.currentNaviMode) {
            this.this$0.refreshRouteProgress(this.this$0.mPrePointIndex, cameraPosition.target);
        }
    }

    @Override // com.tencent.tencentmap.mapsdk.maps.TencentMap.OnCameraChangeListener
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
    }
}
