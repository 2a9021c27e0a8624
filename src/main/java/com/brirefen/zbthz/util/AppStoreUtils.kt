/*
 * Opens the store page of a given app package. It first tries a market-scheme intent, optionally
 * pinned to the device maker's own store app, and falls back to a web page opened with
 * ACTION_VIEW. jumpToStore picks a store package list from the lowercased device brand and hands
 * off to jumpToSpecificStore. That method checks each market intent with the package manager
 * before launching it. Failures go to the optional onError callback, or to the log when none is
 * given.
 */
package com.brirefen.zbthz.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import kotlin.jvm.JvmStatic

object AppStoreUtils {
    private const val TAG = "AppStoreUtils"
    private const val MARKET_SCHEME = "market://details?id="
    private const val WEB_URL = "https://play.google.com/store/apps/details?id="
    var isLoadDraw = false
    // 国内主流应用商店包名映射
    private val storePackages = mapOf(
        "huawei" to listOf("com.huawei.appmarket"),
        "xiaomi" to listOf("com.xiaomi.market"),
        "oppo" to listOf("com.heytap.market", "com.oppo.market"),
        "vivo" to listOf("com.bbk.appstore"),
        "samsung" to listOf("com.sec.android.app.samsungapps"),
        "meizu" to listOf("com.meizu.mstore"),
        "lenovo" to listOf("com.lenovo.leos.appstore"),
        "zte" to listOf("zte.com.market"),
        "nubia" to listOf("cn.nubia.appstore"),
        "tencent" to listOf("com.tencent.android.qqdownloader"),
        "360" to listOf("com.qihoo.appstore"),
        "baidu" to listOf("com.baidu.appsearch")
    )

    /**
     * 跳转应用商店（自动识别厂商）
     * @param context Activity/Context
     * @param appPkg 目标应用包名
     */
    @JvmStatic
    fun jumpToStore(context: Context, appPkg: String) {
        val brand = Build.BRAND.lowercase()
        // Only five brands are matched, by substring; any other brand yields null, which leaves
        // the intent open to any app that handles the market scheme.
        val storePkg = when {
            brand.contains("huawei") -> storePackages["huawei"]
            brand.contains("xiaomi") -> storePackages["xiaomi"]
            brand.contains("oppo") -> storePackages["oppo"]
            brand.contains("vivo") -> storePackages["vivo"]
            brand.contains("samsung") -> storePackages["samsung"]
            else -> null
        }
        jumpToSpecificStore(context, appPkg, storePkg)
    }

    fun jumpToSpecificStore(
        context: Context,
        appPkg: String,
        storePkg: List<String>? = null,
        onError: ((Exception) -> Unit)? = null
    ) {

        try {
            val uri = Uri.parse(MARKET_SCHEME + appPkg)
            val marketIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                // NEW_TASK lets the launch work from a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Only the first package pins the intent; an empty list throws here and ends in
                // the catch below, which reports the error and opens the web page.
                storePkg?.get(0)?.let { setPackage(it) }
            }

            when {
                isIntentAvailable(context, marketIntent) -> context.startActivity(marketIntent)
                // A second package is tried only for the list that starts with this entry, the
                // only two-entry list in storePackages; every other unresolved case goes straight
                // to the web page.
                storePkg?.get(0) == "com.heytap.market" && storePkg.size > 1 -> {
                    marketIntent.setPackage(storePkg[1])
                    if (isIntentAvailable(context, marketIntent)) context.startActivity(marketIntent)
                    else openWebMarket(context, appPkg, onError)
                }

                else -> openWebMarket(context, appPkg, onError)
            }
        } catch (e: Exception) {
            // The error is reported, and then the web page is still tried, so onError can run
            // twice if that launch also fails.
            onError?.invoke(e) ?: Log.e(TAG, "跳转失败", e)
            openWebMarket(context, appPkg, onError)
        }

    }

    private fun openWebMarket(
        context: Context,
        appPkg: String,
        onError: ((Exception) -> Unit)? = null
    ) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(WEB_URL + appPkg)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Launches with no resolve check, so a device with no handler for the link shows up
            // only as the caught exception.
            context.startActivity(intent)
        } catch (e: Exception) {
            onError?.invoke(e) ?: Log.e(TAG, "网页跳转失败", e)
        }
    }

    private fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY limits the check to activities that accept CATEGORY_DEFAULT, the
        // category that startActivity adds to implicit intents.
        return context.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        ) != null
    }

}
