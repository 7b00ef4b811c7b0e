/*
 * Wraps an AMap location client so callers can ask for a position and get the result through
 * registered listeners. startRequestLocation builds a new client with buildOption and starts it.
 * Every callback stops and destroys that client, then passes result code 1 or 0 through
 * dispatchLocation and notifyListeners to each LocationResultListener. The requesting flag makes
 * start and stop no-ops when repeated, and the listener list is guarded by synchronizing on
 * itself.
 */
package app.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取地图定位的中间层
 */
public class LocationManager {
    /**
     * Created by getInstance; once set, later calls return it and ignore their context argument.
     */
    public static LocationManager instance;
    public Context context = null;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * True from startRequestLocation until stopRequestLocation; isFinished returns its negation.
     */
    public boolean requesting = false;
    public List<LocationResultListener> listeners = new ArrayList<LocationResultListener>();

    // 定位监听器
    public final AMapLocationListener locationListener = new AMapLocationListener() {
        /**
         * 定位回调函数
         */
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Code 1 needs a non-null location with error code 0; a null location yields code 0
            // and listeners receive null.
            if (null != location && location.getErrorCode() == 0) {
                // Stopping before dispatch clears requesting, so a listener may call
                // startRequestLocation to begin a fresh request.
                stopRequestLocation();
                dispatchLocation(LocationManager.this, 1, location);
            } else {
                stopRequestLocation();
                dispatchLocation(LocationManager.this, 0, location);
            }
        }
    };

    public LocationManager(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized, so concurrent first calls could each build a manager.
     */
    public static LocationManager getInstance(Context context) {
        if (instance == null)
            instance = new LocationManager(context);
        return instance;
    }

    /**
     * 初始化地图定位
     */
    public final void initLocationClient() {
        // A new client is made per request because stopRequestLocation destroys the previous one.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationOption = buildOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 设置定位参数选项
     *
     * @return 参数选项
     */
    public final AMapLocationClientOption buildOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        option.setGpsFirst(false);//可选，设置是否gps优先
        option.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        // The 60000 ms interval would repeat fixes, but each callback stops the client, so a
        // request yields one result.
        option.setInterval(60000);//可选，设置定位间隔
        option.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        option.setOnceLocation(false);//可选，设置是否单次定位
        option.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // Static setter, applied on the class rather than on this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS
        option.setSensorEnable(false);//可选，设置是否使用传感器
        option.setWifiScan(true); //可选，设置是否开启wifi扫描
        option.setLocationCacheEnable(true); //可选，设置是否使用缓存定位

        return option;
    }

    public void registerLocationResultListener(LocationResultListener listener) {
        synchronized (listeners) {
            // Duplicate registrations are ignored.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public final void notifyListeners(int whatResult, AMapLocation location) {
        synchronized (listeners) {
            // Listeners must not register or unregister from inside onLocationResult, since
            // changing the list during this loop throws ConcurrentModificationException.
            for (LocationResultListener listener : listeners) {
                listener.onLocationResult(whatResult, location);
            }
        }
    }

    public void removeAllListener() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    public void startRequestLocation() {
        if (!requesting) {
            requesting = true;
            initLocationClient();
            locationClient.startLocation();
        }
    }

    public void stopRequestLocation() {
        if (requesting) {
            // The listener is detached before onDestroy so the destroyed client delivers no
            // further callbacks here.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            requesting = false;
        }
    }

    public void unRegisterLocationResultListener(LocationResultListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * 是否已结束地图定位
     *
     * @return 没有正在进行的定位请求时为true
     */
    public boolean isFinished() {
        return !requesting;
    }

    /**
     * 向监听者分发消息
     *
     * @param manager    分发消息的定位管理器
     * @param whatResult 结果代码
     * @param location   定位结果
     */
    public static void dispatchLocation(LocationManager manager, int whatResult, AMapLocation location) {
        manager.notifyListeners(whatResult, location);
    }

    /**
     * whatResult is 1 for a successful fix and 0 otherwise.
     */
    public interface LocationResultListener {
        /**
         * 地图定位结果监听
         *
         * @param whatResult 结果代码
         * @param location   定位结果
         */
        void onLocationResult(int whatResult, AMapLocation location);
    }
}
