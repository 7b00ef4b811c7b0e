// Stand-in for the AMap navigation SDK's AMapNaviViewListener: callbacks of the navigation view. The stand-in
// AMapNaviView calls onNaviViewLoaded after onCreate and onNaviBackClick/onNaviCancel from its exit button.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    /** Return true to consume the back/exit click (then onNaviCancel is not called). */
    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewLoaded();

    void onMapTypeChanged(int type);

    void onNaviViewShowMode(int mode);
}
