// Stand-in for the AMap 3D map SDK's MarkerOptions: fluent description of a marker before it is added to the map.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private float rotateAngle;
    private BitmapDescriptor icon;
    private String title;
    private boolean visible = true;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Which point of the icon sits on the position: (0,0) top-left, (1,1) bottom-right. */
    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        return this;
    }

    /** Counter-clockwise rotation of the icon in degrees. */
    public MarkerOptions rotateAngle(float angle) {
        this.rotateAngle = angle;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Whether the position is a raw GPS (WGS-84) coordinate; the stand-in draws all points alike. */
    public MarkerOptions setGps(boolean gps) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /**
     * Always null in this stub, which has no title setter; the real MarkerOptions sets the title
     * through title(String).
     */
    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }
}
