// Stand-in for the AMap navigation SDK's NaviInfo: guidance progress (remaining distance/time).
package com.amap.api.navi.model;

public class NaviInfo {
    public NaviInfo() {
    }
}
