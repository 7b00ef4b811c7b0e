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

    /** The drawable resource id, or 0 when the icon is a Bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The Bitmap, or null when the icon is a resource (resolved by the view that shows it). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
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
