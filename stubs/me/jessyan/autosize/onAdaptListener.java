/*
 * Stand-in for AndroidAutoSize's adaptation listener (the library is not served by any registry).
 * The app registers one through AutoSizeConfig.setOnAdaptListener; it is meant to be called right
 * before and right after an activity's density is adapted. The project never initialises the
 * per-activity adaptation (no AutoSizeConfig.init with the Application), so in this build nothing
 * calls it: the only adaptation the project triggers is AutoSizeCompat, which has no activity.
 */
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
