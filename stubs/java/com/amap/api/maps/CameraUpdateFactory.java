// Stand-in for the AMap 3D map SDK's CameraUpdateFactory: builds camera moves for AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres on the point, keeping the zoom; a null point leaves the camera where it is. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN, 0f);
    }

    /** Centres on the point at the zoom level; a null point changes only the zoom. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, 0f);
    }
}
