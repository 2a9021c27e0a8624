/*
 * Opens an app's store page: it picks a store package from the device brand, then launches a
 * market-scheme view intent. If no activity resolves it, or launching throws, it opens the web
 * store page instead. Errors go to an optional callback, or to the log when no callback is given.
 */
package com.zalrelio.zbthz.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log

object AppStoreUtils {

    private const val TAG = "AppStoreUtils"
    private const val MARKET_SCHEME = "market://details?id="
    private const val WEB_URL = "https://play.google.com/store/apps/details?id="

    // 国内主流商店（不区分大小写）
    private val storePackages = mapOf(
        "huawei" to "com.huawei.appmarket",
        "xiaomi" to "com.xiaomi.market",
        "oppo" to "com.oppo.market",
        "vivo" to "com.vivo.appstore",
        "samsung" to "com.sec.android.app.samsungapps",
        "meizu" to "com.meizu.mstore",
        "lenovo" to "com.lenovo.leos.appstore",
        "zte" to "zte.com.market",
        "nubia" to "cn.nubia.appstore",
        "tencent" to "com.tencent.android.qqdownloader",
        "360" to "com.qihoo.appstore",
        "baidu" to "com.baidu.appsearch"
    )

    /**
     * 主流商店跳转（适配：小米、华为、OPPO、vivo等品牌手机）
     * @param context 上下文
     * @param appPkg 应用包名（必填）
     */
    @JvmStatic
    fun jumpToStore(context: Context, appPkg: String) {
        // Example: a brand of "HUAWEI" becomes "huawei", which matches the first branch. A brand
        // matching none of the five branches gives null, so the intent is left open to any app
        // that handles the market scheme. The first matching branch wins.
        val brand = Build.BRAND.lowercase()
        val storePkg = when {
            // 品牌 → 优先商店映射
            brand.contains("huawei") -> storePackages["huawei"]
            brand.contains("xiaomi") -> storePackages["xiaomi"]
            brand.contains("oppo")   -> storePackages["oppo"]
            brand.contains("vivo")   -> storePackages["vivo"]
            brand.contains("samsung") -> storePackages["samsung"]
            // 其他品牌不指定商店（null 表示自动选择）
            else -> null
        }

        // 尝试跳转到目标商店
        jumpToSpecificStore(context, appPkg, storePkg)

    }

    /**
     * 跳转到指定商店
     */
    fun jumpToSpecificStore(context: Context, appPkg: String, storePkg: String? = null, onError: ((Exception) -> Unit)? = null) {
        try {
            // The new-task flag lets this start from a non-activity context.
            val schemeUri = Uri.parse("$MARKET_SCHEME$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, schemeUri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                storePkg?.let { setPackage(it) }
            }

            // Resolving first avoids an ActivityNotFoundException when the chosen store is not
            // installed; that case goes straight to the web page.
            if (isIntentAvailable(context, intent)) {
                context.startActivity(intent)
            } else {
                // 回退到网页跳转
                openWebMarket(context, appPkg, onError)
            }
        } catch (e: Exception) {
            // invoke returns Unit, which is never null, so the log runs only when no callback is
            // given; the web fallback runs in both cases.
            onError?.invoke(e) ?: Log.e(TAG, "跳转失败", e)
            openWebMarket(context, appPkg, onError)
        }
    }

    /**
     * 网页跳转（兜底方案）
     */
    private fun openWebMarket(context: Context, appPkg: String, onError: ((Exception) -> Unit)? = null) {
        try {
            val webUri = Uri.parse("$WEB_URL$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, webUri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // This is the last attempt, so a failure here is only reported and nothing else is
            // tried.
            onError?.invoke(e) ?: Log.e(TAG, "网页跳转失败", e)
        }
    }

    /**
     * 检查 Intent 是否可用
     */
    private fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    /**
     * 获取设备已安装的所有商店包名
     */
    fun getInstalledStores(context: Context): List<String> {
        // getPackageInfo throws when the package is not installed, so only the packages that
        // resolve are kept. This checks every value in the map, including the stores that
        // jumpToStore never picks.
        return storePackages.values.filter { packageName ->
            runCatching {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            }.isSuccess
        }
    }
}
