package com.brirefen.zbthz.util

import com.blankj.utilcode.util.LogUtils
import com.qq.e.comm.constants.LoadAdParams

/**
 * Request parameters and checks shared by the GDT ad controls.
 */
object DemoUtil {
    private const val TAG = "DemoUtil"

    /**
     * The extra parameters of a request for the given ad kind ("banner", "interstitial", "splash",
     * "native_express"). No extra value is sent, so every kind gets empty parameters.
     */
    fun getLoadAdParams(value: String): LoadAdParams {
        LogUtils.d(TAG, "load params: $value")
        return LoadAdParams()
    }

    /**
     * The app does not set its own bid price, so the controls leave the ad's price as it is.
     */
    fun isNeedSetBidECPM(): Boolean = false

    /**
     * An ad can be shown only once it has loaded and the SDK still reports it valid.
     */
    fun isAdValid(loadSuccess: Boolean, isValid: Boolean, showAd: Boolean): Boolean {
        val valid = loadSuccess && isValid
        if (showAd && !valid) {
            LogUtils.d(TAG, if (loadSuccess) "ad expired or not usable" else "ad not loaded")
        }
        return valid
    }
}
