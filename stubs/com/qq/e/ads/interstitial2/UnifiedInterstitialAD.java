/*
 * Stand-in for the Tencent GDT ad SDK, which is not rebuilt here (not served by any registry).
 * UnifiedInterstitialAD: loadAD() answers "no ad" (AdError 5004) through the listener's onNoAD,
 * posted on the main thread, unless the ad was destroyed first. So nothing is ever valid and
 * show() has nothing to show. Setters keep their values; bidding getters give what is held
 * (eCPM -1, level null). No network is used.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD implements IBidding {

    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private NegativeFeedbackListener negativeFeedbackListener;
    private LoadAdParams loadAdParams;
    private VideoOption videoOption;
    private int minVideoDuration;
    private int maxVideoDuration;
    private int bidEcpm = -1;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (destroyed) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
            }
        });
    }

    /** True only when a loaded ad can be shown: never, with this stand-in. */
    public boolean isValid() {
        return false;
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }

    public void close() {
    }

    public void destroy() {
        destroyed = true;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
        this.negativeFeedbackListener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
        this.loadAdParams = params;
    }

    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    public void setMinVideoDuration(int seconds) {
        this.minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        this.maxVideoDuration = seconds;
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public String getECPMLevel() {
        return null;
    }

    @Override
    public void setBidECPM(int price) {
        this.bidEcpm = price;
    }
}
