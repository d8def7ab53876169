package com.elvotec.androidcar.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * App version information for the settings page and the update check.
 */
public class VesionControlHelper {

    private static VesionControlHelper instance;

    private VesionControlHelper() {
    }

    public static VesionControlHelper getInstance() {
        if (instance == null) {
            instance = new VesionControlHelper();
        }
        return instance;
    }

    //当前版本名，如 "1.2.3"；读取失败时为空串
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * MainActivity forwards every activity result here. The helper starts no activity of its own
     * in this app (MainPresenter.checkVersion has no caller), so no result is waited for and each
     * one is ignored.
     */
    public void notifyActivityResultChange(int requestCode, int resultCode, Intent data) {
    }
}
