// Stand-in for ImmersionBar of com.gyf.barlibrary (not served by any registry): only the members this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Sets the status bar of an activity's window: its colour, and dark or light icons.
 */
public class ImmersionBar {

    private final Activity activity;
    private int statusBarColorRes;
    private boolean darkFont;
    private boolean keyboardEnable;
    private boolean navigationBarEnable = true;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Works on the window of the activity that holds the fragment.
     */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.statusBarColorRes = statusBarColorRes;
        return this;
    }

    /**
     * True gives dark status bar icons, for a light bar colour.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        this.darkFont = isDarkFont;
        return this;
    }

    /**
     * True resizes the window for the soft keyboard.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    /**
     * False leaves the navigation bar as the theme has it.
     */
    public ImmersionBar navigationBarEnable(boolean enable) {
        this.navigationBarEnable = enable;
        return this;
    }

    /**
     * Applies the settings to the window.
     */
    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = statusBarColorRes != 0 ? ContextCompat.getColor(activity, statusBarColorRes) : 0;
        window.setStatusBarColor(color);
        if (navigationBarEnable) {
            window.setNavigationBarColor(color);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
