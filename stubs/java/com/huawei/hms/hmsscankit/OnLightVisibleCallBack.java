// Stand-in for Huawei Scan Kit's "flashlight button should be shown" callback (RemoteView.setOnLightVisibleCallback).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
