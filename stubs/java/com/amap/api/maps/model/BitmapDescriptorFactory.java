// Stand-in for the AMap 3D map SDK's BitmapDescriptorFactory: makes marker icons from resources or bitmaps.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }
}
