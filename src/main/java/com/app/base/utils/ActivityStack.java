/*
 * Keeps the process's open activities in one list, in the order they were added. currentActivity
 * reads the last entry, and the finish methods call finish() and drop entries. The loops run over
 * a copy, so removing entries during them is allowed.
 */
package com.app.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. BaseActivity adds each one in onCreate and removes it in
 * onDestroy.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The newest open activity, or null when none is open. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            // Removed before finish(), so a later removeActivity from onDestroy finds nothing to
            // remove.
            activity.finish();
        }
    }

    /** Finishes every open activity of the class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
