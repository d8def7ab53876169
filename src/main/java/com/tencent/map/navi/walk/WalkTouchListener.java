/*
 * Counts touch moves on the navigation map and treats more than two as a drag. A drag either
 * reschedules the bounce-mode restore or switches to none mode, and each drag event is reported to
 * the mode callback. Returning false lets the view still handle the event.
 */
package com.tencent.map.navi.walk;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.map.navi.car.NaviMode;

class WalkTouchListener implements View.OnTouchListener {
    final /* synthetic */ WalkNaviView this$0;

    WalkTouchListener(WalkNaviView walkNaviView) {
        this.this$0 = walkNaviView;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        // Action 0 is ACTION_DOWN, which resets the count; 2 is ACTION_MOVE and 1 is ACTION_UP.
        if (event.getAction() == 0) {
            this.this$0.touchMoveCount = 0;
        } else if (event.getAction() == 2) {
            WalkNaviView walkNaviView = this.this$0;
            walkNaviView.touchMoveCount = walkNaviView.touchMoveCount + 1;
        } else if (event.getAction() == 1) {
            view.performClick();
        }
        // More than two move events are treated as the user dragging the map.
        if (this.this$0.touchMoveCount > 2) {
            if (this.this$0.currentNaviMode == NaviMode.MODE_BOUNCE && this.this$0.handler != null && this.this$0.modeRestoreRunnable != null) {
                this.this$0.handler.removeCallbacks(this.this$0.modeRestoreRunnable);
                // Each further move pushes the restore back by restoreDelayMillis, so bounce mode
                // ends that long after the last move. When autoRestoreEnabled is false, the
                // restore stays cancelled.
                if (this.this$0.autoRestoreEnabled) {
                    this.this$0.handler.postDelayed(this.this$0.modeRestoreRunnable, this.this$0.restoreDelayMillis);
                }
            } else {
                this.this$0.setNoneMode(this.this$0.currentNaviMode);
            }
            if (this.this$0.modeCallback != null) {
                this.this$0.modeCallback.onMapTouchMoved();
            }
        }
        return false;
    }
}
