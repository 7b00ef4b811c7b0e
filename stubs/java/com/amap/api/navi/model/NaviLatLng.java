// Stand-in for the AMap navigation SDK's NaviLatLng: a Parcelable route point (degrees).
package com.amap.api.navi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the constructor sets the point in this stub; the AMap class also has a no-argument
 * constructor with setLatitude and setLongitude.
 */
public class NaviLatLng implements Parcelable {
    private double latitude;
    private double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NaviLatLng)) return false;
        NaviLatLng other = (NaviLatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        long a = Double.doubleToLongBits(latitude);
        long b = Double.doubleToLongBits(longitude);
        return 31 * (int) (a ^ (a >>> 32)) + (int) (b ^ (b >>> 32));
    }

    @Override
    public String toString() {
        return "NaviLatLng(" + latitude + "," + longitude + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Parcelable.Creator<NaviLatLng> CREATOR = new Parcelable.Creator<NaviLatLng>() {
        @Override
        public NaviLatLng createFromParcel(Parcel in) {
            double lat = in.readDouble();
            double lng = in.readDouble();
            return new NaviLatLng(lat, lng);
        }

        @Override
        public NaviLatLng[] newArray(int size) {
            return new NaviLatLng[size];
        }
    };
}
