// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central: a local push client written from this project's calls (no push server).
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push client's long-running service; here it holds no connection, so it does nothing. */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
