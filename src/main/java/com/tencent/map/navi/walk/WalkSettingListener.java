/*
 * Forwards choices from the navigation settings panel to the walking view. A mode change goes to
 * setNaviMode, leaving full view goes to exitFullViewMode, and continuing navigation ends bounce
 * mode at once. The close, reroute, road-type and day/night callbacks do nothing here.
 */
package com.tencent.map.navi.walk;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.ui.car.NaviSettingView;

class WalkSettingListener implements NaviSettingView.OnSettingListener {
    final /* synthetic */ WalkNaviView this$0;

    WalkSettingListener(WalkNaviView walkNaviView) {
        this.this$0 = walkNaviView;
    }

    @Override // com.tencent.map.navi.ui.car.NaviSettingView.OnSettingListener
    public void onClose() {
    }

    @Override // com.tencent.map.navi.ui.car.NaviSettingView.OnSettingListener
    public void continueNavi(int i) {
        // This acts only in bounce mode, and the int argument is ignored.
        if (this.this$0.currentNaviMode == NaviMode.MODE_BOUNCE && this.this$0.handler != null && this.this$0.modeRestoreRunnable != null) {
            // Removing the pending restore first makes it run once, on the handler's next pass,
            // rather than again at its earlier scheduled time.
            this.this$0.handler.removeCallbacks(this.this$0.modeRestoreRunnable);
            this.this$0.handler.postDelayed(this.this$0.modeRestoreRunnable, 0L);
        }
    }

    @Override // com.tencent.map.navi.ui.car.NaviSettingView.OnSettingListener
    public void onRerouteClick() {
    }

    @Override // com.tencent.map.navi.ui.car.NaviSettingView.OnSettingListener
    public void changeRoadType() {
    }

    @Override // com.tencent.map.navi.ui.car.NaviSettingView.OnSettingListener
    public void onNaviModeChange(NaviMode naviMode) {
        this.this$0.setNaviMode(naviMode);
    }

    @Override // com.tencent.map.navi.ui.car.NaviSettingView.OnSettingListener
    public void onDayNightModeChange(DayNightMode dayNightMode) {
    }

    @Override // com.tencent.map.navi.ui.car.NaviSettingView.OnSettingListener
    public void quitEullView() {
        this.this$0.exitFullViewMode();
    }
}
