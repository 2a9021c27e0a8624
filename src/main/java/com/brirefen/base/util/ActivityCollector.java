package com.brirefen.base.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The live activities in the order they were created; the last one is the current activity.
 * BaseApp adds each activity when it is created and removes it when it is destroyed.
 */
public class ActivityCollector {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final ActivityCollector instance = new ActivityCollector();

    private ActivityCollector() {
    }

    public static ActivityCollector getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Removes the activity and finishes it unless it is already finishing or destroyed.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * null when no activity is alive.
     */
    public static Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
