/*
 * Stand-in for the Pangle (CSJ) ad SDK, which is not rebuilt here (not served by any registry).
 * TTFullScreenVideoAd: a loaded full-screen video ad. The stand-in never loads one, so nothing
 * implements it here.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);
}
