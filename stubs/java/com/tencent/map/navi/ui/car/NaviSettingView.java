// Stand-in for the Tencent navigation SDK's settings panel (not served by any registry): only the members
// this app calls.
package com.tencent.map.navi.ui.car;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navi.car.NaviMode;

public class NaviSettingView {

    /** What the settings panel reports to the navigation view. */
    public interface OnSettingListener {
        void onClose();

        void continueNavi(int i);

        void onRerouteClick();

        void changeRoadType();

        void onNaviModeChange(NaviMode naviMode);

        void onDayNightModeChange(DayNightMode dayNightMode);

        void quitEullView();
    }
}
