/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (the library is not served by any registry).
 * What it does: one shared holder of the adaptation settings the app sets: the adapt listener,
 * the screen width/height in px and the design width in dp. AutoSizeCompat reads the screen
 * size from here when it has been set.
 * InitProvider adapts each activity through adapt(): the listener before and after the density is
 * set to the design width.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private volatile onAdaptListener onAdaptListener;
    private volatile int screenWidth;
    private volatile int screenHeight;
    private volatile int designWidthInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    void adapt(android.app.Activity activity) {
        onAdaptListener listener = onAdaptListener;
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        if (designWidthInDp > 0) {
            AutoSizeCompat.autoConvertDensity(activity.getResources(), designWidthInDp, true);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    /** Screen width in px set by the app, or 0 when never set (read by AutoSizeCompat). */
    int screenWidthPx() {
        return screenWidth;
    }

    /** Screen height in px set by the app, or 0 when never set (read by AutoSizeCompat). */
    int screenHeightPx() {
        return screenHeight;
    }
}
