/*
 * Keeps in-memory settings and small values in SharedPreferences, each wrapper returning a default
 * when no Context is given. Cached fields such as appKey and serverConfig are filled on first read
 * and not reread afterwards.
 */
package com.brirefen.base.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * @explain: 常规数据存储
 */
object DataUtil {
    const val LOADMORE_FOOTER_DELAYED = 500
    const val REFRESH_HEADER_DELAYED = 500
    const val REFRESH_OR_LOADMORE_HEADER_ERROR = 0//刷新出错或者加载出错，下一次还需要加载此页
    var evaluate_title_height = 0 // 评论标题高度
    /**
     * -1 means the value has not been read yet; getServerConfigType replaces it with the stored
     * value, which defaults to 0.
     */
    var serverConfig = -1
    var appKey: String? = null
    var aMapServerKey: String? = null
    /**
     * Once appKey is non-null it is returned without a context. With a null context and nothing
     * cached the result is null. A failed lookup, such as absent meta-data, is caught and leaves
     * appKey null, so the next call tries again.
     */
    fun readAppKey(context: Context?): String? {
        if (appKey != null) {
            return appKey
        } else {
            if (context != null) {
                try {
                    // Config type 0 selects the first meta-data key; any other value selects the
                    // oversea key.
                    val appKeyName = if (getServerConfigType(context) == 0) "com.netease.nim.appKey" else "com.netease.nim.oversea.appKey"
                    appKey = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData.getString(appKeyName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return appKey
    }
    /**
     * 运动项目数据存储
     */
    fun readMaxScore(mContext: Context?): Int {
        // This score is overwritten on every save, unlike score1 and score2, which only grow.
        return if (mContext == null) 0 else mContext.getSharedPreferences("score", Context.MODE_PRIVATE).getInt("score", 0)
    }

    fun setMaxScore(mContext: Context?, maxScore: Int?) {
        if (mContext == null) return
        // A null maxScore is stored as 0.
        mContext.getSharedPreferences("score", Context.MODE_PRIVATE).edit().putInt("score", maxScore ?: 0).apply()
    }

    /**
     * 立定跳远
     */
    fun readMax1Score(mContext: Context?): Int {
        val sharedPreferences = readCommon(mContext, "score1")
        return sharedPreferences?.getInt("score1", 0) ?: 0
    }

    fun setMax1Score(mContext: Context?, maxScore: Int?) {
        val sharedPreferences = readCommon(mContext, "score1")
        if (maxScore != null&&sharedPreferences != null) {
            // Only a strictly higher value is written: with 180 stored, 175 is ignored and 190
            // replaces it.
            if (maxScore > sharedPreferences.getInt("score1", 0)) sharedPreferences.edit().putInt("score1", maxScore).apply()
        }
    }

    /**
     * 坐位体前屈
     */
    fun readMax2Score(mContext: Context?): Int {
        val sharedPreferences = readCommon(mContext, "score2")
        return sharedPreferences?.getInt("score2", 0) ?: 0
    }

    fun setMax2Score(mContext: Context?, maxScore: Int?) {
        val sharedPreferences = readCommon(mContext, "score2")
        if (maxScore != null&& sharedPreferences != null) {
            // Same rule as score1: an equal or lower value leaves the stored best unchanged.
            if (maxScore > sharedPreferences.getInt("score2", 0)) sharedPreferences.edit().putInt("score2", maxScore).apply()
        }
    }

    /**
     * Opens a private preferences file named by name, or returns null when no context is given.
     */
    fun readCommon(mContext: Context?, name: String): SharedPreferences? {
        return if (mContext != null) mContext.getSharedPreferences(name, Context.MODE_PRIVATE) else null
    }


    fun getServerConfigType(context: Context): Int {
        // The value is read only once; later edits to the preference are not seen until the
        // process restarts.
        if (serverConfig < 0) {
            serverConfig = getConfigShared(context).getInt("imkit_server_config", 0)
        }
        return serverConfig
    }

    fun getConfigShared(context: Context): SharedPreferences {
        return context.getSharedPreferences("imkit_config_info", Context.MODE_MULTI_PROCESS or Context.MODE_PRIVATE)
    }

    /**
     * 0 一般情况
     */
    fun ViewPager2.setOverScrollModeExt(overScrollMode: Int) {
        (getChildAt(0) as? RecyclerView)?.overScrollMode = overScrollMode
    }

    /**
     * B转MB
     */
    fun getSizeToM(size:Long):Float{
        // Divides by 1024 * 1024, so 5242880 bytes gives 5.0.
        return size.div(1048576.0f)
    }

}
