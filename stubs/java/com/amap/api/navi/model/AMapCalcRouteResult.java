// Stand-in for the AMap navigation SDK's AMapCalcRouteResult: outcome of a route calculation (0 = success).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private int errorCode;

    public AMapCalcRouteResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
