// Stand-in for the Alibaba Cloud push SDK (not served by any registry): only the members this app calls.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * A local push service without a server: registering gives this installation a device id (a
 * random id kept in the app's preferences, so it stays the same), and an account can be bound
 * to it and unbound. Callbacks arrive on the main thread, after the call returns.
 */
public class CloudPushService {

    private static final String PREFS = "cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_ACCOUNT = "account";

    private Context context;

    /** Called by PushServiceFactory.init. */
    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    public void register(Context context, final CommonCallback callback) {
        attach(context);
        final String deviceId = deviceId(true);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceId);
            }
        });
    }

    /**
     * The device id, or null before the service is registered or initialised.
     */
    public String getDeviceId() {
        return context == null ? null : deviceId(false);
    }

    public void bindAccount(final String account, final CommonCallback callback) {
        if (context == null || deviceId(false) == null) {
            fail(callback, "not registered");
            return;
        }
        prefs().edit().putString(KEY_ACCOUNT, account).apply();
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(account);
            }
        });
    }

    public void unbindAccount(final CommonCallback callback) {
        if (context == null) {
            fail(callback, "not registered");
            return;
        }
        final String account = prefs().getString(KEY_ACCOUNT, null);
        prefs().edit().remove(KEY_ACCOUNT).apply();
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(account == null ? "" : account);
            }
        });
    }

    private String deviceId(boolean create) {
        SharedPreferences prefs = prefs();
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null && create) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void fail(final CommonCallback callback, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed("-1", message);
            }
        });
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
