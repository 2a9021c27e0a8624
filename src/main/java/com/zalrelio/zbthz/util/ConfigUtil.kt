/*
 * App-wide constants and mutable flags. UserGuideActivity reads isOpenAd, isSecondOpenAd, hasGuide
 * and app_id from here to decide the launch flow and the guide overlay.
 */
package com.zalrelio.zbthz.util

object ConfigUtil {
    const val HOST = "http://www.baidu.com/"
    const val H5_HOST = "http://www.baidu.com/"
    var isOpenAd: Boolean = false
    /**
     * When true, the launch screen opens PlayStartActivity directly and ignores isOpenAd.
     */
    var isSecondOpenAd: Boolean = true //是否二次弹窗
    /**
     * Controls whether the launch screen shows imgGuide.
     */
    var hasGuide: Boolean = true  //是否添加遮罩

    var isWhite: Boolean = true  //是否一直提审

    const val CHANNEL: String = "1" //API正式渠道号

    /**
     * 穿山甲广告
     */
    const val app_id: String = "YOUR_PANGLE_APP_ID"
    const val kp_id: String = "YOUR_SPLASH_AD_ID"
    const val cp_id: String = "YOUR_INTERSTITIAL_AD_ID"
    const val banner_75_id: String = "YOUR_BANNER_75_AD_ID"
    const val banner_150_id: String = "YOUR_BANNER_150_AD_ID"
    const val banner_250_id: String = ""

    const val CLIENT_SECRET: String = "YOUR_CLIENT_SECRET" //渠道密钥
    const val openTime: String = "2025-05-12"
}
