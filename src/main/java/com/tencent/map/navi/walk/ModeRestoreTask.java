/*
 * Returns the walking navigation view from bounce mode to the mode saved earlier. It then redraws
 * with the last navigation data and notifies the view listener and the mode callback.
 */
package com.tencent.map.navi.walk;

import com.tencent.map.navi.car.NaviMode;

class ModeRestoreTask implements Runnable {
    final /* synthetic */ WalkNaviView this$0;

    ModeRestoreTask(WalkNaviView walkNaviView) {
        this.this$0 = walkNaviView;
    }

    // Restores the navigation mode that was active before the map switched to bounce mode.
    @Override // java.lang.Runnable
    public void run() {
        this.this$0.currentNaviMode = this.this$0.savedNaviMode;
        // After the swap, the saved slot holds MODE_BOUNCE, so savedNaviMode no longer records the
        // mode just restored.
        this.this$0.savedNaviMode = NaviMode.MODE_BOUNCE;
        this.this$0.applyNaviMode();
        if (this.this$0.lastNaviData != null) {
            // The restored mode is passed as both mode arguments.
            this.this$0.updateNaviData(this.this$0.lastNaviData, this.this$0.lastNaviExtra, this.this$0.currentNaviMode, this.this$0.currentNaviMode);
        }
        if (this.this$0.naviViewListener != null) {
            this.this$0.naviViewListener.onNaviModeChanged(this.this$0.currentNaviMode);
        }
        if (this.this$0.modeCallback != null) {
            this.this$0.modeCallback.onNaviModeRestored();
        }
    }
}
