/*
 * String key constants for request caching; the last one ends with an underscore.
 */
package com.zalrelio.base.util

object CacheUtils {

    const val REQUEST = "request"
    const val REQUEST_HOME = "request_home"
    const val REQUEST_HOME_HOT = "request_home_hot"
    const val REQUEST_LONG_DETAIL_ALUM_ID_ = "request_long_detail_alum_id_"
}
