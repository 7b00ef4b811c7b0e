// Stand-in for the AMap 3D map SDK's CameraUpdate: a pending change of the map camera (new target and/or zoom).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;   // null = keep the current target
    final float zoom;      // NaN = keep the current zoom
    final float zoomBy;    // added to the zoom (0 = none)

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition applyTo(CameraPosition current) {
        LatLng t = target != null ? target : current.target;
        float z = Float.isNaN(zoom) ? current.zoom : zoom;
        z += zoomBy;
        z = Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, z));
        return new CameraPosition(t, z, current.tilt, current.bearing);
    }
}
