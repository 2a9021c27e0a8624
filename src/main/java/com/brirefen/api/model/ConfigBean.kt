/*
 * Remote app settings, including ad switches that are all nullable. Each isOpen check is true only
 * when its flag equals 1, so null, 0 or any other value means off.
 */
package com.brirefen.api.model

data class ConfigBean(
    val app_name: String? = null,
    val package_name: String? = null,
    val platform: String? = null,
    val splash_ad_enabled: Int? = null,
    val banner_ad_enabled: Int? = null,
    val interstitial_ad_enabled: Int? = null,
    val old_user_ad_enabled: Int? = null
) : BaseInfo() {
    fun isOpenSplash(): Boolean {
        return splash_ad_enabled == 1
    }

    fun isOpenBanner(): Boolean {
        return banner_ad_enabled == 1
    }

    fun isOpenCp(): Boolean {
        return interstitial_ad_enabled == 1
    }
}
