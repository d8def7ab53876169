package com.elvotec.androidcar.utils;

/**
 * Small shared helpers.
 */
public class Utils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    /**
     * Despite its name this answers whether a click may go on: true when at least a second has
     * passed since the last click it let through, false for a repeated quick tap.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
