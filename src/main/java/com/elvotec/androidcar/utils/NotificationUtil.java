/*
 * Reads whether this app may post notifications and opens the system page where that switch lives.
 */
package com.elvotec.androidcar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's notification switch: read it, and open the system page that changes it.
 */
public class NotificationUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    //打开本应用的通知设置页（Android 8.0 以下打开应用详情页）
    public static void requestNotificationSetting(Context context) {
        Intent intent;
        // API 26 and later have a per-app notification page, found through EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Older systems open the app details page by a package: URI.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting from a non-Activity context, such as the Application, needs a new task, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
