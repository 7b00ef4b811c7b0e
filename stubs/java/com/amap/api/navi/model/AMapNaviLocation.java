// Stand-in for the AMap navigation SDK's AMapNaviLocation: a position reported during navigation.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    public AMapNaviLocation() {
    }
}
