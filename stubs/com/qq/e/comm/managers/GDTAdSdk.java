/*
 * Stand-in for the Tencent GDT ad SDK, which is not rebuilt here (not served by any registry).
 * GDTAdSdk: initWithoutStart keeps the context and app id; start reports the result to its
 * OnStartListener on the main thread: success when initWithoutStart was called before, failure
 * (IllegalStateException) otherwise. Nothing is downloaded, no network is used.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private static volatile Context appContext;
    private static volatile String appId;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appContext = context == null ? null
                : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
        GDTAdSdk.appId = appId;
    }

    public static void start(final OnStartListener listener) {
        final boolean initialised = appContext != null && appId != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (initialised) {
                listener.onStartSuccess();
            } else {
                listener.onStartFailed(new IllegalStateException("initWithoutStart was not called"));
            }
        });
    }
}
