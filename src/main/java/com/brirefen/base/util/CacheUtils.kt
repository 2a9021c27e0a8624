/*
 * Holds string keys for request caches; the last one ends in an underscore, so it can serve as a
 * prefix.
 */
package com.brirefen.base.util

object CacheUtils {
    const val REQUEST = "request"//缓存
    const val REQUEST_HOME = "request_home"//首页
    const val REQUEST_HOME_HOT = "request_home_hot"//首页排行
    const val REQUEST_LONG_DETAIL_ALUM_ID_ = "request_long_detail_alum_id_"//不完全缓存，当前页面内存专辑详情
}
