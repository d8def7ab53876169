package com.elvotec.androidcar.utils;

import android.content.Context;

/**
 * A date picker's settings: the allowed range (the two timestamps, in either order), the callback
 * for the picked "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd" without precise time) and the display flags.
 * The screens that build it only configure it; the members here are the ones they call.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(String time);
    }

    private final Context context;
    private final Callback callback;
    private final long beginTime;
    private final long endTime;

    private boolean cancelable = true;
    private boolean canShowPreciseTime = true;
    private boolean scrollLoop = true;
    private boolean canShowAnim = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        this.beginTime = Math.min(beginTimestamp, endTimestamp);
        this.endTime = Math.max(beginTimestamp, endTimestamp);
    }

    //是否允许点击屏幕或物理返回键关闭
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    //是否显示时和分
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    //滚轮是否循环滚动
    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    //是否使用弹出动画
    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }
}
