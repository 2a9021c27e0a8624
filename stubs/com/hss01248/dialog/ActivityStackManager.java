/*
 * Stand-in for the hss01248 dialog library's ActivityStackManager (not served by any registry).
 * What it does: a real stack of the live activities, in the order the app adds them (the app adds
 * in onActivityCreated and removes in onActivityDestroyed). getTopActivity returns the most
 * recently added activity that is not finishing, or the most recent one if all are finishing,
 * or null when the stack is empty.
 * What it does not do: it records nothing by itself; only the app's add/remove calls fill it.
 */
package com.hss01248.dialog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<Activity> stack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        stack.remove(activity);
        stack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    public synchronized Activity getTopActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }
}
