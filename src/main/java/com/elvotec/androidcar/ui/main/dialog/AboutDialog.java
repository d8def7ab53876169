/*
 * Shows the about dialog from the dialog_about layout, closed by its cancel view, and in onCreate
 * sizes its window to 80% of the passed activity's screen width, centred, on a transparent
 * background.
 */
package com.elvotec.androidcar.ui.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elvotec.admincar.R;

/**
 * 关于
 */
public class AboutDialog extends Dialog {
    /**
     * Kept because its window manager is needed in onCreate to read the display size.
     */
    Activity activity;

    public AboutDialog(Activity context) {
        super(context);
        activity = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_about);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = this.getWindow();
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the display width, truncated, e.g. 1080 px gives 864 px.
        lp.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }


}
