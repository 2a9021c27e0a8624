package com.brirefen.base.base;

/**
 * What a page wants of the status bar: whether a placeholder takes its height, and the colour
 * resource id of that placeholder.
 */
public class StatusBarValue {
    public boolean isStatusBarOccupying;
    public int statusBarColor;

    public StatusBarValue(boolean isStatusBarOccupying, int statusBarColor) {
        this.isStatusBarOccupying = isStatusBarOccupying;
        this.statusBarColor = statusBarColor;
    }
}
