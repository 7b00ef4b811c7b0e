// Stand-in for RxPermissions (RxJava 2): request(...) gives an Observable that emits true only when every
// permission is granted. When all are already granted it emits at once on subscription; otherwise it asks the
// system through a headless androidx Fragment (RxPermissionsFragment.requestPermissions) and emits from its
// onRequestPermissionsResult, then completes.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class RxPermissions {
    static final String FRAGMENT_TAG = "com.tbruyelle.rxpermissions2.RxPermissionsFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private FragmentManager fragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
    }

    /** The headless fragment, added on first use. */
    RxPermissionsFragment permissionsFragment() {
        FragmentManager fm = fragmentManager();
        RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (f == null) {
            f = new RxPermissionsFragment();
            fm.beginTransaction().add(f, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        f.setLogging(logging);
        return f;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                if (permissions == null || permissions.length == 0) {
                    throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
                }
                List<String> missing = new ArrayList<String>();
                for (String p : permissions) {
                    if (!isGranted(p)) {
                        missing.add(p);
                    }
                }
                if (missing.isEmpty()) {
                    if (logging) {
                        android.util.Log.d(RxPermissionsFragment.TAG, "all granted already");
                    }
                    return Observable.just(Boolean.TRUE);
                }
                // An AsyncSubject keeps the result for a subscriber that comes after it.
                return permissionsFragment().request(missing.toArray(new String[0]));
            }
        });
    }
}
