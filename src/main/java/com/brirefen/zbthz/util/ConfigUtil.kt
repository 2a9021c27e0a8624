/*
 * Holds app-wide constants for hosts, ad slot ids and channel values, plus a few mutable flags.
 */
package com.brirefen.zbthz.util

object ConfigUtil {
    var hasGuide = true

     const val HOST = "";

     /**
      * ProtocolUtil builds every protocol link by appending a path to H5_HOST.
      */
     const val H5_HOST = "http://www.baidu.com/"

    fun isWhite() = true

    // 广告环境
     const val app_id = "YOUR_APP_ID"

     const val kp_id = ""//开屏广告id

     const val banner_id = "YOUR_BANNER_ID"//banner广告id

     const val banner_id2 = "YOUR_BANNER_ID2"//信息流id

     const val cp_id = "YOUR_CP_ID"//插屏id	

     const val draw_id = "YOUR_DRAW_ID"//双列流id

//     其他
     fun cpDuration() = 10
     const val CHANNEL = "1"
     const val CLIENT_SECRET = "1"
     const val openTime = "2026-01-30"
     var isMi = false
     var isGro = false
     var isOpenAd = false
     fun isSecondOpenAd() = false
}
