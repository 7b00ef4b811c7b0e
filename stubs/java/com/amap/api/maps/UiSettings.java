// Stand-in for the AMap 3D map SDK's UiSettings: the map's control and gesture switches (kept as plain flags).
package com.amap.api.maps;

public final class UiSettings {
    private final Runnable onChange;
    private boolean rotateGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean compassEnabled = false;
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled = false;
    private int logoPosition = 0;

    UiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    /**
     * These flags are only stored and trigger a redraw; this stub's MapView draws no compass, zoom
     * controls or location button, which the real map shows when they are enabled.
     */
    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
        changed();
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        changed();
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        changed();
    }

    /** 0 bottom-left, 1 bottom-centre, 2 bottom-right: where the map's logo text is drawn. */
    public int getLogoPosition() {
        return logoPosition;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
        changed();
    }
}
