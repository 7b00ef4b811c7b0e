// Stand-in for the AMap 3D map SDK's Marker: a point shown on the map; the MapView stand-in draws it as a clickable child view.
package com.amap.api.maps.model;

public final class Marker {
    /** Implemented by the map that shows the marker; told about every change. */
    public interface Owner {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private static int nextId = 1;

    private final String id;
    private Owner owner;
    private LatLng position;
    private float anchorU;
    private float anchorV;
    private float rotateAngle;
    private BitmapDescriptor icon;
    private String title;
    private boolean visible;
    private Object object;

    /** Made by AMap.addMarker; not for application code. */
    public Marker(MarkerOptions options, Owner owner) {
        synchronized (Marker.class) {
            this.id = "Marker" + (nextId++);
        }
        this.owner = owner;
        this.position = options.getPosition();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.rotateAngle = options.getRotateAngle();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.visible = options.isVisible();
    }

    private void changed() {
        if (owner != null) {
            owner.onMarkerChanged(this);
        }
    }

    public String getId() {
        return id;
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

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** Takes the marker off its map; later changes have no effect on any map. */
    public void remove() {
        Owner o = owner;
        owner = null;
        if (o != null) {
            o.onMarkerRemoved(this);
        }
    }

    /** Whether the marker is still on a map. */
    public boolean isRemoved() {
        return owner == null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marker && ((Marker) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id + "@" + position;
    }
}
