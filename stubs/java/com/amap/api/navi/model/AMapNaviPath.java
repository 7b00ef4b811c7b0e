// Stand-in for the AMap navigation SDK's AMapNaviPath: the calculated route. The stand-in's routes are straight
// lines through the given points, their length summed with the haversine formula.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength) {
        this.coordList = Collections.unmodifiableList(new ArrayList<NaviLatLng>(coordList));
        this.allLength = allLength;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    /** Route length in metres. */
    public int getAllLength() {
        return allLength;
    }
}
