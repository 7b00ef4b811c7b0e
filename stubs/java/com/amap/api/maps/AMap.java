// Stand-in for the AMap 3D map SDK's AMap controller: holds the camera, the markers and the marker click listener
// of one MapView (no tiles, no network); markers are shown by the MapView as clickable child views.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 20f;

    /** Called when the user taps a marker; returning false lets the map centre on the marker. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings;
    private final List<Marker> markers = new ArrayList<Marker>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnMarkerClickListener onMarkerClickListener;

    private final Marker.Owner markerOwner = new Marker.Owner() {
        @Override
        public void onMarkerChanged(Marker marker) {
            view.onMarkerChanged(marker);
        }

        @Override
        public void onMarkerRemoved(Marker marker) {
            markers.remove(marker);
            view.onMarkerRemoved(marker);
        }
    };

    AMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(new Runnable() {
            @Override
            public void run() {
                AMap.this.view.invalidate();
            }
        });
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        camera = update.applyTo(camera);
        view.onCameraChanged();
    }

    public void animateCamera(CameraUpdate update) {
        // This stub jumps to the new camera at once, unlike the real SDK, whose animateCamera
        // moves the camera gradually over time.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options == null) {
            return null;
        }
        Marker marker = new Marker(options, markerOwner);
        markers.add(marker);
        view.onMarkerAdded(marker);
        return marker;
    }

    /** Removes every marker from the map. */
    public void clear() {
        for (Marker marker : new ArrayList<Marker>(markers)) {
            marker.remove();
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    /** Runs when a marker's view is clicked (by a tap on the map or performClick()). */
    void dispatchMarkerClick(Marker marker) {
        boolean handled = false;
        if (onMarkerClickListener != null) {
            handled = onMarkerClickListener.onMarkerClick(marker);
        }
        if (!handled && !marker.isRemoved() && marker.getPosition() != null) {
            moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
    }
}
