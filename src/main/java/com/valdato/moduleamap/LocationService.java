/*
 * Wraps one AMapLocationClient created from the application Context, so the client never holds an
 * Activity. Options, listener, start and stop all pass straight to that client. onceLocation is
 * fixed at construction and takes effect only through the default option.
 */
package com.valdato.moduleamap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位服务：一个 AMap 定位客户端，调用者设置参数、注册监听后 start()。
 * onceLocation 为 true 时只定位一次，否则按间隔持续定位。
 */
public class LocationService {

    private final AMapLocationClient client;
    private final boolean onceLocation;

    public LocationService(Context context, boolean onceLocation) {
        this.client = new AMapLocationClient(context.getApplicationContext());
        this.onceLocation = onceLocation;
    }

    /**
     * 默认定位参数：高精度、需要地址，单次或持续由构造参数决定
     */
    public AMapLocationClientOption getDefaultLocationClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Network positioning is not held back waiting for a GPS fix.
        option.setGpsFirst(false);
        // Network location requests give up after 30 seconds.
        option.setHttpTimeOut(30000);
        // 2000 ms between fixes, which matters only in continuous mode.
        option.setInterval(2000);
        option.setNeedAddress(true);
        // Only this default option carries the constructor's flag; an option the caller builds
        // decides for itself.
        option.setOnceLocation(onceLocation);
        return option;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        client.setLocationOption(option);
    }

    public void registerListener(AMapLocationListener listener) {
        client.setLocationListener(listener);
    }

    public void start() {
        client.startLocation();
    }

    public void unregisterListener(AMapLocationListener listener) {
        // Removes the listener only; location updates keep running until stop().
        client.unRegisterLocationListener(listener);
    }

    public void stop() {
        client.stopLocation();
    }
}
