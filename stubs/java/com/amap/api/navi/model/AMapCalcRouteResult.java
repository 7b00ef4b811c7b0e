// Stand-in for the AMap navigation SDK's AMapCalcRouteResult: outcome of a route calculation (0 = success).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private int errorCode;
    private int[] routeid = new int[0];
    private int calcRouteType;
    private String errorDescription = "";

    public AMapCalcRouteResult() {
    }

    public AMapCalcRouteResult(int errorCode, int[] routeid, int calcRouteType, String errorDescription) {
        this.errorCode = errorCode;
        this.routeid = routeid;
        this.calcRouteType = calcRouteType;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int[] getRouteid() {
        return routeid;
    }

    public void setRouteid(int[] routeid) {
        this.routeid = routeid;
    }

    /** 0 drive, 1 walk (the stand-in's own numbering). */
    public int getCalcRouteType() {
        return calcRouteType;
    }

    public void setCalcRouteType(int calcRouteType) {
        this.calcRouteType = calcRouteType;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
