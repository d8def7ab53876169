/*
 * Shows a custom toast with either a success panel or a hint panel, placed in the upper part of
 * the screen. One timer keeps re-showing the toast, and a second timer stops the toast and both
 * timers after one second. The static view fields are scratch slots, filled and cleared within a
 * single call.
 */
package com.elvotec.androidcar.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvotec.admincar.R;

import java.util.Timer;
import java.util.TimerTask;

public class ShowToastUtil {
    private static TextView mTextView;
    private static ImageView mImageView;

    private static LinearLayout ll_collecting_cg;
    private static LinearLayout ll_collecting_ts;

    public static void showToast(Context context, int tag, int time) {//tag:标记(0成功 1提示)；time:重新显示的间隔/ms
        // The period must be above zero, because Timer.schedule throws IllegalArgumentException
        // otherwise. With time 300, the toast is shown at about 0, 300, 600 and 900 ms before the
        // cancel.
        final Timer timer = new Timer();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.activity_toast, null);
        //样式与提示语
        ll_collecting_cg = (LinearLayout) layout.findViewById(R.id.ll_collecting_cg);
        ll_collecting_ts = (LinearLayout) layout.findViewById(R.id.ll_collecting_ts);
        // Only tag 0 selects the success panel; any other value, not just 1, shows the hint panel.
        if (tag == 0) {
            ll_collecting_cg.setVisibility(View.VISIBLE);
            ll_collecting_ts.setVisibility(View.GONE);
        } else {
            ll_collecting_cg.setVisibility(View.GONE);
            ll_collecting_ts.setVisibility(View.VISIBLE);
        }
        mTextView = (TextView) layout.findViewById(com.vs.library.R.id.message);
        mImageView = (ImageView) layout.findViewById(R.id.imageView);

        final Toast toastStart = new Toast(context);
        int h = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getHeight();
        // The y offset is one third of the display height measured from the top, so a
        // 1800-pixel-tall display gives 600.
        toastStart.setGravity(Gravity.TOP, 0, h / 3);
        toastStart.setDuration(Toast.LENGTH_LONG);
        toastStart.setView(layout);

        //每间隔time毫秒重新Toast
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toastStart.show();
            }
        }, 0, time);

        //延迟1秒后使Toast消失
        final Timer timer1 = new Timer();
        timer1.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling both timers also ends their background threads, so no show can follow
                // this cancel.
                toastStart.cancel();
                timer.cancel();
                timer1.cancel();
            }
        }, 1000);
        ll_collecting_cg = null;
        ll_collecting_ts = null;
        mTextView = null;
        mImageView = null;
    }
}
