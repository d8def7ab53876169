/*
 * Builds its whole UI in code: a NumberPicker over the given texts, then a cancel/confirm button
 * row. The window is placed at the bottom and made full width. The listener is read only at click
 * time, so it may be set before or after show().
 */
package com.elvotec.androidcar.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * A bottom dialog with one wheel over the given texts. 确定 hands the text under the wheel to the
 * listener and closes; 取消 just closes.
 */
public class WheelViewDialog extends Dialog {

    public interface OnSelectedListener {
        /**
         * Receives the text of the entry under the wheel.
         */
        void getData(String text);
    }

    /**
     * Kept by reference, not copied. It must be non-null, since onCreate calls isEmpty on it.
     */
    private final ArrayList<String> items;
    private OnSelectedListener onSelectedListener;

    public WheelViewDialog(Context context, ArrayList<String> items) {
        super(context);
        this.items = items;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; it removes the title area.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        final NumberPicker wheel = new NumberPicker(context);
        // Stops the picker's inner text field from taking focus and raising the keyboard, so the
        // wheel can only be scrolled.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // With an empty list, no range or texts are set and confirm passes nothing.
        if (!items.isEmpty()) {
            wheel.setMinValue(0);
            // For example, 3 items give the range 0 to 2, and the displayed values map each index
            // to its text.
            wheel.setMaxValue(items.size() - 1);
            wheel.setDisplayedValues(items.toArray(new String[0]));
        }
        root.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // The dialog closes before the listener runs.
            dismiss();
            if (onSelectedListener != null && !items.isEmpty()) {
                // getValue is the index, e.g. 1 gives items.get(1).
                onSelectedListener.getData(items.get(wheel.getValue()));
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);

        Window window = getWindow();
        // getWindow may return null. Layout is set after setContentView so the full width applies.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
