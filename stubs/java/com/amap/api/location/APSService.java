// Stand-in for the AMap location SDK's background service (declared in the manifest); the stand-in client does
// not need it, so it binds to nothing.
package com.amap.api.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class APSService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
