// Stand-in for the Tencent location SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.PoiStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands on the fixes of android.location.LocationManager (every enabled provider, GPS only when
 * the request allows it): the newest last known location if there is one, else the first update.
 * Coordinates are passed on as the platform gives them (no datum shift); the address is that of a
 * POI of the data file within 1 km, or empty.
 */
public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static final int ERROR_OK = 0;
    private static final int ERROR_UNKNOWN = 404;
    private static final double ADDRESS_RADIUS_METERS = 1000;

    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, LocationListener> updates = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    /**
     * One manager per application (a new application, e.g. in the next test, gets a new one).
     */
    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    /**
     * Coordinates are passed on as the platform gives them, whatever the type.
     */
    public void setCoordinateType(int coordinateType) {
    }

    /**
     * Asks for one fix, delivered on looper (the main looper when null). Without an enabled
     * provider or without location permission the listener gets error 404 and a location whose
     * coordinates are Double.MIN_VALUE. Returns 0.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        final Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (lm != null) {
            for (String provider : lm.getProviders(true)) {
                if (request.allowGPS || !LocationManager.GPS_PROVIDER.equals(provider)) providers.add(provider);
            }
        }
        if (providers.isEmpty()) {
            fail(handler, listener, "no location provider is enabled");
            return 0;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            final LocationListener relay = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (updates.get(listener) != this) return;
                    removeUpdates(listener);
                    listener.onLocationChanged(toFix(location), ERROR_OK, "OK");
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            removeUpdates(listener);
            updates.put(listener, relay);
            if (last != null) {
                final Location fix = last;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        relay.onLocationChanged(fix);
                    }
                });
            } else {
                for (String provider : providers) {
                    lm.requestLocationUpdates(provider, 0, 0, relay, handler.getLooper());
                }
            }
        } catch (SecurityException e) {
            removeUpdates(listener);
            fail(handler, listener, "location permission not granted");
        }
        return 0;
    }

    /**
     * Stops the request of this listener; a fix not yet delivered is dropped.
     */
    public void removeUpdates(TencentLocationListener listener) {
        LocationListener relay = updates.remove(listener);
        if (relay == null) return;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            lm.removeUpdates(relay);
        } catch (SecurityException ignored) {
            // Nothing was registered without the permission.
        }
    }

    private static TencentLocation toFix(Location location) {
        String address = "";
        try {
            List<PoiStore.Entry> near = PoiStore.near(location.getLatitude(), location.getLongitude(), ADDRESS_RADIUS_METERS);
            if (!near.isEmpty()) address = near.get(0).address;
        } catch (Exception ignored) {
            // Without the data file the address stays empty.
        }
        return new LocationFix(location.getLatitude(), location.getLongitude(), address);
    }

    private static void fail(Handler handler, final TencentLocationListener listener, final String reason) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(new LocationFix(Double.MIN_VALUE, Double.MIN_VALUE, ""), ERROR_UNKNOWN, reason);
            }
        });
    }
}
