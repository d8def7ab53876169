// Stand-in for the Alibaba Cloud push SDK (not served by any registry): only the members this app calls.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService();

    public static void init(Context context) {
        SERVICE.attach(context);
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
