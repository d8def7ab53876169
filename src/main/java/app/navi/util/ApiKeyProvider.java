package app.navi.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The map API key, read from the manifest's meta-data TencentMapSDK. */
public class ApiKeyProvider {

    /** Returns "" when the manifest holds no key. */
    public static String getApiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.getString("TencentMapSDK") != null) {
                return metaData.getString("TencentMapSDK");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no key
        }
        return "";
    }
}
