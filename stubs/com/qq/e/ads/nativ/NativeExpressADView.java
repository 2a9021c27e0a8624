/*
 * Stand-in for the Tencent GDT ad SDK, which is not rebuilt here (not served by any registry).
 * NativeExpressADView: a real FrameLayout that would hold one native express ad. The stand-in
 * never loads an ad, so it never creates one; if created, it holds no ad data (getBoundData()
 * null, eCPM -1), render() and preloadVideo() have nothing to do, and destroy() empties it.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.IBidding;

public class NativeExpressADView extends FrameLayout implements IBidding {

    /** The data of the ad bound to the view. */
    public interface AdData {
        int getAdPatternType();
    }

    private NativeExpressMediaListener mediaListener;
    private NegativeFeedbackListener negativeFeedbackListener;
    private int bidEcpm = -1;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public AdData getBoundData() {
        return null;
    }

    public void render() {
    }

    public void preloadVideo() {
    }

    public void destroy() {
        removeAllViews();
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        this.mediaListener = listener;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
        this.negativeFeedbackListener = listener;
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
