// Stand-in for the AMap navigation SDK's AMapLaneInfo: a data bean only passed to AMapNaviListener; the stand-in
// navigator never produces one.
package com.amap.api.navi.model;

public class AMapLaneInfo {
    public AMapLaneInfo() {
    }
}
