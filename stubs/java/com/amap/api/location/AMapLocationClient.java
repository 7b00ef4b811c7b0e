// Stand-in for the AMap location SDK's client (a device service): reports the position set by the system
// property amap.location = "lat,lng" (e.g. -Damap.location=31.2304,121.4737) with error code 0; optional
// amap.location.city / amap.location.address fill getCity()/getAddress(). Without the property it reports a
// location with error code 12 (no permission / no position); a malformed value gives error code 1.
// Results arrive on the main thread after startLocation(): once with setOnceLocation(true), else every
// option interval until stopLocation()/onDestroy().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    public static final String PROPERTY = "amap.location";
    public static final String PROPERTY_CITY = "amap.location.city";
    public static final String PROPERTY_ADDRESS = "amap.location.address";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = readLocation();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            for (AMapLocationListener l : new ArrayList<AMapLocationListener>(listeners)) {
                l.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option.clone() : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Begins reporting; the first result is posted to the main thread at once. */
    public void startLocation() {
        if (destroyed || started) {
            return;
        }
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
        destroyed = true;
    }

    /** Builds one result from the system properties. */
    static AMapLocation readLocation() {
        AMapLocation loc = new AMapLocation("lbs");
        loc.setTime(System.currentTimeMillis());
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            // This stub gives code 12 whenever amap.location is unset and never checks the app's
            // granted permissions, while the AMap SDK reports 12 for a missing location
            // permission.
            loc.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            loc.setErrorInfo("no location: location permission missing or no position available (" + PROPERTY + " not set)");
            return loc;
        }
        String[] parts = value.trim().split("\\s*,\\s*");
        double lat;
        double lng;
        try {
            if (parts.length != 2) {
                throw new NumberFormatException(value);
            }
            lat = Double.parseDouble(parts[0]);
            lng = Double.parseDouble(parts[1]);
        } catch (NumberFormatException e) {
            loc.setErrorCode(AMapLocation.ERROR_CODE_INVALID_PARAMETER);
            loc.setErrorInfo("invalid " + PROPERTY + " value '" + value + "', expected 'lat,lng'");
            return loc;
        }
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
            loc.setErrorCode(AMapLocation.ERROR_CODE_INVALID_PARAMETER);
            loc.setErrorInfo("out-of-range " + PROPERTY + " value '" + value + "'");
            return loc;
        }
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        // Accuracy is fixed at 10 m in this stub, where the SDK reports each fix's own accuracy.
        loc.setAccuracy(10f);
        loc.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        loc.setErrorInfo("success");
        loc.setCity(System.getProperty(PROPERTY_CITY, ""));
        loc.setAddress(System.getProperty(PROPERTY_ADDRESS, ""));
        return loc;
    }
}
