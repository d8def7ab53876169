package app.navi.util;

import android.text.TextUtils;

/** The traffic service knows routes by numeric ids. */
public class RouteIdChecker {

    /** True for a null, empty or non-numeric id. */
    public static boolean isInvalid(String routeId) {
        if (TextUtils.isEmpty(routeId)) {
            return true;
        }
        try {
            Long.parseLong(routeId);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
