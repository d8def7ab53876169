package com.elvotec.androidcar.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A bottom dialog with wheels for year, month and day, plus hour and minute when precise time is
 * on. The pick is limited to the two timestamps given (in either order) and is handed to the
 * callback as "yyyy-MM-dd HH:mm", or "yyyy-MM-dd" without precise time.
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

    /**
     * Opens the dialog on the given time (kept inside the allowed range).
     */
    public void show(long timestamp) {
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(Math.max(beginTime, Math.min(endTime, timestamp)));
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(beginTime);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker year = wheel(wheels, begin.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        final NumberPicker month = wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1);
        final NumberPicker day = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = canShowPreciseTime ? wheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY)) : null;
        final NumberPicker minute = canShowPreciseTime ? wheel(wheels, 0, 59, selected.get(Calendar.MINUTE)) : null;
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                    hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue());
            long time = c.getTimeInMillis();
            if (!canShowPreciseTime) {
                // Compare whole days, so the end day itself stays selectable.
                Calendar first = Calendar.getInstance();
                first.setTimeInMillis(beginTime);
                first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                first.set(Calendar.MILLISECOND, 0);
                time = Math.max(first.getTimeInMillis(), Math.min(endTime, time));
            } else {
                time = Math.max(beginTime, Math.min(endTime, time));
            }
            String pattern = canShowPreciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
            dialog.dismiss();
            if (callback != null) {
                callback.onTimeSelected(new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time)));
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (canShowAnim) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            } else {
                window.setWindowAnimations(0);
            }
        }
        dialog.show();
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(scrollLoop);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
