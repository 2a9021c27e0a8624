/*
 * Stand-in for the Tencent GDT ad SDK, which is not rebuilt here (not served by any registry).
 * UnifiedBannerView: a real FrameLayout that would hold a banner. loadAD() answers "no ad"
 * (AdError 5004) through the listener's onNoAD, posted on the main thread, unless the view was
 * destroyed first. No ad is shown, no network is used. Bidding getters give what is held: no ad
 * is ever loaded, so eCPM -1, level and network name null, extra info empty. The price and level
 * are also public read-only fields eCPM / eCPMLevel: a Kotlin caller reads `view.eCPM`, which
 * Kotlin resolves only to a Java field (a getECPM() getter is seen as `ecpm`).
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout implements IBidding {

    private final String posId;
    private final UnifiedBannerADListener listener;
    private final String token;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private LoadAdParams loadAdParams;
    private NegativeFeedbackListener negativeFeedbackListener;
    /** Price of the loaded ad; -1 as long as none is loaded (always, here). */
    public final int eCPM;
    /** Price level of the loaded ad; null as long as none is loaded (always, here). */
    public final String eCPMLevel;
    private String adNetWorkName;
    private int bidEcpm = -1;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> extras, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        this.token = token;
        this.eCPM = -1;
        this.eCPMLevel = null;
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

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public void setLoadAdParams(LoadAdParams params) {
        this.loadAdParams = params;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
        this.negativeFeedbackListener = listener;
    }

    @Override
    public int getECPM() {
        return eCPM;
    }

    @Override
    public String getECPMLevel() {
        return eCPMLevel;
    }

    @Override
    public void setBidECPM(int price) {
        this.bidEcpm = price;
    }

    public String getAdNetWorkName() {
        return adNetWorkName;
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.unmodifiableMap(extraInfo);
    }
}
