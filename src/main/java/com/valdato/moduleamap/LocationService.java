package com.valdato.moduleamap;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One AMap location client for a screen: register a listener, then start; the result arrives on
 * the listener. With onceLocation the client reports a single fix, else one every interval until
 * stop().
 */
public class LocationService {

    private final AMapLocationClient client;
    private final boolean onceLocation;

    public LocationService(Context context, boolean onceLocation) {
        this.client = new AMapLocationClient(context.getApplicationContext());
        this.onceLocation = onceLocation;
        client.setLocationOption(getDefaultLocationClientOption());
    }

    public AMapLocationClientOption getDefaultLocationClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(onceLocation);
        option.setOnceLocationLatest(false);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            client.setLocationOption(option);
        }
    }

    public void registerListener(AMapLocationListener listener) {
        client.setLocationListener(listener);
    }

    public void unregisterListener(AMapLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.startLocation();
    }

    public void stop() {
        client.stopLocation();
    }
}
