// Stand-in for the AMap 3D map SDK's BitmapDescriptor: a marker icon, either a drawable resource or a Bitmap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** Puts this icon into an ImageView (used by the MapView stand-in to show markers). */
    public void applyTo(ImageView view) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(resourceId);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapDescriptor)) return false;
        BitmapDescriptor other = (BitmapDescriptor) o;
        return resourceId == other.resourceId && bitmap == other.bitmap;
    }

    @Override
    public int hashCode() {
        return resourceId * 31 + (bitmap != null ? bitmap.hashCode() : 0);
    }
}
