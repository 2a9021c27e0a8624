/*
 * Decides whether the cp, splash and banner ads may show, based on the server ConfigBean held in
 * adConfig. A user marked as old is blocked whenever old_user_ad_enabled is set to anything but 1.
 * Otherwise a missing config allows the ad, and a loaded config needs that ad's flag to be true.
 */
package com.brirefen.zbthz.util

import com.brirefen.api.model.ConfigBean

object ServerConfigUtils {
    //    广告对象
    var adConfig: ConfigBean? = null
    var isOldUser = false//是否老用户

    fun isOpenCp(): Boolean =
        isOpenOld(adConfig?.isOpenCp())
    fun isOpenSplash(): Boolean =
        isOpenOld(adConfig?.isOpenSplash())
    fun isOpenBanner(): Boolean =
        isOpenOld(adConfig?.isOpenBanner())

    // 未拿到配置时默认开启
    private fun isOpen(enabled: Boolean? = null): Boolean {
        if (adConfig == null) {
            return true
        }
        return enabled==true
    }

    private fun isOpenOld(enabled: Boolean? = null): Boolean {
        if (isOldUser) {
            val oldUserAdEnabled = adConfig?.old_user_ad_enabled
            if (oldUserAdEnabled != null && oldUserAdEnabled != 1) {
                return false
            }
        }
        return isOpen(enabled)
    }
}
