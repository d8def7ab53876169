/*
 * Fades an activity's window to the given alpha so a popup stands out, and undoes it with 1f.
 */
package com.elvotec.androidcar.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Dims an activity's window behind a popup.
 */
public class PopBgUtils {

    //设置窗口透明度，1f 为恢复
    public static void darkenBackground(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Below 1f, for example 0.5f, the dim flag is set; at 1f it is cleared.
        if (alpha < 1f) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
