// Stand-in for the AMap navigation SDK's AMapNaviLocation: a position reported during navigation.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private NaviLatLng coord;
    private float bearing;
    private float speed;
    private long time;

    public AMapNaviLocation() {
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public void setCoord(NaviLatLng coord) {
        this.coord = coord;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
