/*
 * Runs a fixed lifecycle for subclasses. onCreate prepares SPUtils and the optional bus
 * registration. onViewCreated applies the optional ImmersionBar and calls initView. Non-lazy
 * fragments then call initData on every view creation. Lazy fragments call initData once per
 * instance, at the first onResume. The empty view is found lazily and cached until the next view
 * is created.
 */
package com.valdato.modulecommon.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.valdato.modulecommon.R;
import com.valdato.modulecommon.utils.SPUtils;
import com.valdato.modulecommon.widget.EmptyView;
import com.valdato.modulesystem.provider.CommonContentProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.common.helper.LoadingHelper;
import app.message.Message2;
import app.message.util.EventBus;

/**
 * The base of the app's fragments: inflates getContentLayoutId(), then runs initView and initData
 * (initData on the first resume instead when isLazyLoad()). With isEventBusEnabled() the fragment
 * receives the app's events in onEventBus while it exists. showEmpty/hideEmpty use the layout's
 * `empty` ViewStub, as BaseActivity does.
 */
public abstract class BaseFragment extends Fragment {

    public SPUtils mSPUtils;

    private EmptyView emptyView;
    /**
     * Never reset, so the lazy path in onResume fires once per instance.
     */
    private boolean dataLoaded;

    public abstract int getContentLayoutId();

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract void initData();

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean useImmersionBar() {
        return false;
    }

    /**
     * The annotated method gives every registering subclass a subscriber method, which greenrobot
     * requires; MAIN delivers events on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message2<Object> message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSPUtils = new SPUtils(CommonContentProvider.context);
        // isEventBusEnabled is read again in onDestroy, so it must return the same value both
        // times for register and unregister to pair.
        if (isEventBusEnabled()) {
            EventBus.INSTANCE.register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops the EmptyView of an earlier view so that getEmptyView searches the new hierarchy.
        emptyView = null;
        if (useImmersionBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        initView(view, savedInstanceState);
        // Non-lazy loading runs again whenever the view is rebuilt, e.g. on returning from the
        // back stack.
        if (!isLazyLoad()) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isEventBusEnabled()) {
            EventBus.INSTANCE.unregister(this);
        }
    }

    private EmptyView getEmptyView() {
        // Gives null before the view exists or after it is gone, and showEmpty and hideEmpty then
        // do nothing.
        if (emptyView == null && getView() != null) {
            View stub = getView().findViewById(R.id.empty);
            // The first call inflates the stub, which replaces it in the hierarchy. A layout may
            // also hold the EmptyView itself under the id empty, and any other view type leaves
            // the result null.
            if (stub instanceof ViewStub) {
                emptyView = (EmptyView) ((ViewStub) stub).inflate();
            } else if (stub instanceof EmptyView) {
                emptyView = (EmptyView) stub;
            }
        }
        return emptyView;
    }

    public void showEmpty(int iconResId, String text) {
        EmptyView view = getEmptyView();
        if (view != null) {
            view.showEmpty(iconResId, text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmpty() {
        EmptyView view = getEmptyView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void showShortMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showLoding(String msg) {
        // Goes through LoadingHelper.getInstance(), the same call that hideLoding uses to dismiss.
        LoadingHelper.getInstance().show(getActivity(), msg);
    }

    public void hideLoding() {
        LoadingHelper.getInstance().dismiss();
    }
}
