// Stand-in for the AMap navigation SDK's navigator (a device/cloud service): route calculation gives a
// straight-line route through the points (length by the haversine formula) and reports it to the listeners on
// the main thread; startNavi reports onStartNavi. No GPS, no voice, no guidance updates. As the service, it
// routes only within mainland China (a bounding box): a start or end outside fails with the SDK's error codes
// 3 (origin) / 6 (destination).
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    /** Route error codes (the SDK's: 3 origin error, 6 destination error), reported through onCalculateRouteFailure. */
    public static final int ROUTE_ERROR_NO_START = 3;
    public static final int ROUTE_ERROR_NO_END = 6;

    private static final double EARTH_RADIUS_M = 6371008.8;

    private static AMapNavi instance;
    /** Views (AMapNaviView) redrawn whenever a route changes. */
    private static final List<Runnable> routeObservers = new ArrayList<Runnable>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<AMapNaviListener>();
    private AMapNaviPath naviPath;
    private int naviType = -1;

    private AMapNavi(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    static synchronized void addRouteObserver(Runnable r) {
        routeObservers.add(r);
    }

    static synchronized void removeRouteObserver(Runnable r) {
        routeObservers.remove(r);
    }

    private static void notifyRouteObservers() {
        List<Runnable> copy;
        synchronized (AMapNavi.class) {
            copy = new ArrayList<Runnable>(routeObservers);
        }
        for (Runnable r : copy) {
            r.run();
        }
    }

    /** The current instance, or null when none exists (used by AMapNaviView). */
    static synchronized AMapNavi peekInstance() {
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public boolean startGPS() {
        // Always returns true and starts nothing in this stub; the real navigator turns on its GPS
        // positioning here.
        return true;
    }

    /** Speed of emulator navigation in km/h. */
    public void setEmulatorNaviSpeed(int speed) {
    }

    /**
     * Turns route preferences into a strategy number. The stand-in's numbering is a bit set:
     * 1 avoid congestion, 2 avoid highways, 4 avoid tolls, 8 prefer highways, 16 several routes.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        int s = 0;
        if (avoidCongestion) s |= 1;
        if (avoidHighway) s |= 2;
        if (avoidCost) s |= 4;
        if (prioritiseHighway) s |= 8;
        if (multipleRoute) s |= 16;
        return s;
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        List<NaviLatLng> points = new ArrayList<NaviLatLng>();
        points.add(from);
        points.add(to);
        return calculate(points);
    }

    /** Route from the first start point through the way points to the last end point. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // The strategy argument is ignored in this stub, which builds one straight-line route; the
        // real navigator uses the strategy to choose and rank its routes.
        List<NaviLatLng> points = new ArrayList<NaviLatLng>();
        points.add(from != null && !from.isEmpty() ? from.get(0) : null);
        if (wayPoints != null) {
            for (NaviLatLng p : wayPoints) {
                if (p != null) {
                    points.add(p);
                }
            }
        }
        points.add(to != null && !to.isEmpty() ? to.get(to.size() - 1) : null);
        return calculate(points);
    }

    private boolean calculate(List<NaviLatLng> points) {
        final int error;
        if (!inServiceArea(points.get(0))) {
            error = ROUTE_ERROR_NO_START;
        } else if (!inServiceArea(points.get(points.size() - 1))) {
            error = ROUTE_ERROR_NO_END;
        } else {
            error = 0;
        }
        if (error != 0) {
            naviPath = null;
            notifyRouteObservers();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) {
                        l.onCalculateRouteFailure(new AMapCalcRouteResult(error));
                        l.onCalculateRouteFailure(error);
                    }
                }
            });
            return false;
        }
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += haversineMeters(points.get(i - 1), points.get(i));
        }
        naviPath = new AMapNaviPath(points, (int) Math.round(length));
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyRouteObservers();
                for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) {
                    l.onCalculateRouteSuccess(new AMapCalcRouteResult(0));
                }
            }
        });
        return true;
    }

    /** Whether the point is within the service area (mainland China's bounding box). */
    private static boolean inServiceArea(NaviLatLng p) {
        return p != null && p.getLatitude() >= 3.86 && p.getLatitude() <= 53.55
                && p.getLongitude() >= 73.66 && p.getLongitude() <= 135.05;
    }

    /** Great-circle distance in metres. */
    public static double haversineMeters(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** The last calculated route, or null. */
    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    /** Starts guidance along the calculated route (GPS or EMULATOR); false when there is no route. */
    public boolean startNavi(final int type) {
        if (naviPath == null || (type != NaviType.GPS && type != NaviType.EMULATOR)) {
            return false;
        }
        naviType = type;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) {
                    l.onStartNavi(type);
                }
            }
        });
        return true;
    }

    /** The running navigation type, or -1. */
    public int getNaviType() {
        return naviType;
    }

    public void stopNavi() {
        naviType = -1;
    }

    /** Releases this navigator: listeners are dropped and the next getInstance makes a new one. */
    public void destroy() {
        stopNavi();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        naviPath = null;
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
