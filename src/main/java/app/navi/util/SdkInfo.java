package app.navi.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Versions and platform sent with traffic requests and GPS uploads. */
public class SdkInfo {
    private static final String SDK_VERSION = "1.0.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /** E.g. "Android 10". */
    public static String getPlatform() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** The app's version name, "" if unknown. */
    public static String getMapVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
