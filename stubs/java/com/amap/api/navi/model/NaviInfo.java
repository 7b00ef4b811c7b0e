// Stand-in for the AMap navigation SDK's NaviInfo: guidance progress (remaining distance/time).
package com.amap.api.navi.model;

public class NaviInfo {
    private int pathRetainDistance;
    private int pathRetainTime;
    private String currentRoadName = "";

    public NaviInfo() {
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public void setPathRetainDistance(int meters) {
        this.pathRetainDistance = meters;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public void setPathRetainTime(int seconds) {
        this.pathRetainTime = seconds;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }
}
