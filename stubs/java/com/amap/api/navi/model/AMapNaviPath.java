// Stand-in for the AMap navigation SDK's AMapNaviPath: the calculated route. The stand-in's routes are straight
// lines through the given points, their length summed with the haversine formula.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;
    private final int allTime;
    private final int strategy;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength, int allTime, int strategy) {
        this.coordList = Collections.unmodifiableList(new ArrayList<NaviLatLng>(coordList));
        this.allLength = allLength;
        this.allTime = allTime;
        this.strategy = strategy;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public NaviLatLng getStartPoint() {
        return coordList.isEmpty() ? null : coordList.get(0);
    }

    public NaviLatLng getEndPoint() {
        return coordList.isEmpty() ? null : coordList.get(coordList.size() - 1);
    }

    /** Route length in metres. */
    public int getAllLength() {
        return allLength;
    }

    /** Estimated travel time in seconds. */
    public int getAllTime() {
        return allTime;
    }

    public int getStrategy() {
        return strategy;
    }
}
