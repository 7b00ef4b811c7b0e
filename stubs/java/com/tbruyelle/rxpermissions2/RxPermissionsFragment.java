// Part of the RxPermissions stand-in: a headless androidx Fragment that asks the system for permissions with
// requestPermissions and hands the grant results back from onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {
    static final String TAG = "RxPermissions";

    private static final class Pending {
        final String key;
        final AsyncSubject<Boolean> subject = AsyncSubject.create();

        Pending(String key) {
            this.key = key;
        }
    }

    private final Map<Integer, Pending> pendingByCode = new HashMap<Integer, Pending>();
    private int nextRequestCode = 42;
    private boolean logging;

    public RxPermissionsFragment() {
    }

    void setLogging(boolean logging) {
        this.logging = logging;
    }

    void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    /**
     * Sends the request (or joins one still waiting for the same permissions); the subject gets one value
     * (all granted?) and completes.
     */
    AsyncSubject<Boolean> request(String[] permissions) {
        String[] sorted = permissions.clone();
        Arrays.sort(sorted);
        String key = Arrays.toString(sorted);
        // A pending request is joined only when its sorted set of permissions matches exactly. The
        // library instead shares pending requests one permission at a time.
        for (Pending p : pendingByCode.values()) {
            if (p.key.equals(key)) {
                log("request already pending for " + key);
                return p.subject;
            }
        }
        // Each request here gets its own code, from 42 up to 255, then wrapping back to 42. The
        // library's fragment always uses 42.
        int code = nextRequestCode++;
        if (nextRequestCode > 0xff) {
            nextRequestCode = 42;
        }
        Pending p = new Pending(key);
        pendingByCode.put(code, p);
        log("requestPermissions " + Arrays.toString(permissions) + " code " + code);
        requestPermissions(permissions, code);
        return p.subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Pending p = pendingByCode.remove(requestCode);
        if (p == null) {
            return;
        }
        // An empty result (the request was interrupted) counts as not granted.
        boolean all = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    all = false;
                }
            }
        }
        log("onRequestPermissionsResult " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults) + " -> " + all);
        p.subject.onNext(all);
        p.subject.onComplete();
    }
}
