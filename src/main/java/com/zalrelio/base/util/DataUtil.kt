/*
 * Singleton of helpers that share process-wide cached state. readAppKey picks a manifest meta-data
 * key by the server config type, which getServerConfigType loads once from a multi-process
 * preferences file. Both results are then kept in vars for the life of the process. Score helpers
 * store ints in private per-name preference files. Formatting helpers turn counts into 万
 * (ten-thousand) units or build a live session time-range string.
 */
package com.zalrelio.base.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zalrelio.base.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DataUtil {
    /**
     * Null means not yet read or the last read failed, so a failed read is retried on the next
     * call.
     */
    var appKey: String? = null
    var aMapServerKey: String? = null
    /**
     * Returns the cached key when present. With a null context it returns the current cached
     * value. Any exception, such as a missing package or absent meta-data, is printed and leaves
     * the result null.
     */
    fun readAppKey(context: Context?): String? {
        if (appKey != null) {
            return appKey
        }

        if (context != null) {
            try {
                val appInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )

                // Config type 0 selects the first meta-data name; any other value selects the
                // oversea name.
                appKey = if (getServerConfigType(context) == 0) {
                    appInfo.metaData.getString("com.netease.nim.appKey")
                } else {
                    appInfo.metaData.getString("com.netease.nim.oversea.appKey")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return appKey
    }

    /**
     * Returns 0 for a null context or when nothing is stored.
     */
    fun readMaxScore(context: Context?): Int {
        if (context == null) return 0
        context.getSharedPreferences("score", Context.MODE_PRIVATE).apply {
            return getInt("score", 0)
        }
    }
    /**
     * Overwrites unconditionally, so a lower score replaces a higher one; null is stored as 0.
     */
    fun setMaxScore(context: Context?, score: Int?) {
        if (context == null) return
        context.getSharedPreferences("score", Context.MODE_PRIVATE).edit()
            .putInt("score", score ?: 0).apply()
    }

    fun readMax1Score(context: Context?): Int {
        return readCommon(context, "score1")?.getInt("score1", 0) ?: 0
    }

    /**
     * Writes only when score is strictly greater than the stored value (default 0). With 120
     * stored, 90 is ignored and 150 is written; null, zero or negative never get written over an
     * empty file.
     */
    fun setMax1Score(context: Context?, score: Int?) {
        readCommon(context, "score1")?.also {
            if (score != null && score > it.getInt("score1", 0)) {
                it.edit().putInt("score1", score).apply()
            }
        }
    }

    fun readMax2Score(context: Context?): Int {
        return readCommon(context, "score2")?.getInt("score2", 0) ?: 0
    }

    /**
     * Same keep-the-highest rule as setMax1Score, using file and key "score2".
     */
    fun setMax2Score(context: Context?, score: Int?) {
        readCommon(context, "score2")?.also {
            if (score != null && score > it.getInt("score2", 0)) {
                it.edit().putInt("score2", score).apply()
            }
        }
    }

    /**
     * Each name opens its own private preferences file; a null context gives null, so the callers'
     * safe calls skip all work.
     */
    fun readCommon(context: Context?, name: String): SharedPreferences? {
        if (context == null) return null
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * Negative means not loaded yet.
     */
    var serverConfig = -1
    fun getServerConfigType(context: Context): Int {
        // Read only while negative, so the first stored value (default 0) is kept for the
        // process's life even if the preference later changes.
        if (serverConfig < 0) {
            serverConfig = getConfigShared(context).getInt("imkit_server_config", 0)
        }
        return serverConfig
    }

    @Suppress("DEPRECATION")
    fun getConfigShared(context: Context): SharedPreferences {
        return context.getSharedPreferences("imkit_config_info", Context.MODE_MULTI_PROCESS)
    }


    /**
     * Applies the mode to the pager's first child when that child is a RecyclerView, and otherwise
     * does nothing. Because it is declared inside the object, callers need DataUtil in scope, for
     * example with(DataUtil).
     */
    fun ViewPager2.setOverScrollModeExt(overScrollMode: Int) {
        val child = getChildAt(0)
        if (child is RecyclerView) {
            child.overScrollMode = overScrollMode
        }
    }

    fun format(num: Long?): String {
        return formatWithAny(num)
    }

    fun format(num: Int?): String {
        return formatWithAny(num)
    }

    /**
     * Null, zero, negative and non-Int/Long values give "0". 10000 gives "1万" and 1..9999 is
     * printed as is. Above 10000 the result is whole 万 plus the truncated thousands digit: 123456
     * gives i=12 and j=3, so "12.3万". 50999 gives j=0, so "5万".
     */
    fun formatWithAny(num: Any?): String {
        num ?: return "0"
        if (num is Long) {
            if (num == 10000L) {
                return "${num / 10000}万"
            }
            if (num in 1..9999) {
                return num.toString()
            }
            if (num > 10000) {
                val i = num / 10000
                val j = (num - i * 10000) / 1000
                return if (j == 0L) {
                    "${i}万"
                } else {
                    "$i.${j}万"
                }
            }
        } else if (num is Int) {
            // Int branch follows the same rules as the Long branch.
            val numInt = num
            if (numInt == 10000) {
                return "${numInt / 10000}万"
            }
            if (numInt in 1..9999) {
                return num.toString()
            }
            if (numInt > 10000) {
                val i = numInt / 10000
                val j = (numInt - i * 10000) / 1000
                return if (j == 0) {
                    "${i}万"
                } else {
                    "$i.${j}万"
                }
            }
        }
        return "0"
    }


    /**
     * Like formatWithAny for values up to 99999; for example, 15500 gives "1.5万".
     */
    fun formatAudience(num: Long?): String {
        if (num == null) return "0"
        if (num == 10000L) {
            return "${num / 10000}万"
        }
        if (num in 1L..9999L) {
            return num.toString()
        }
        if (num in 10001L..99999L) {
            val i = num / 10000
            val j = (num - i * 10000) / 1000
            return if (j == 0L) {
                "${i}万"
            } else {
                "$i.${j}万"
            }
        }
        // From 100000 up only whole 万 are shown, truncated: 123456 gives "12万".
        if (num >= 100000L) {
            val i = num / 10000
            return "${i}万"
        }
        return "0"
    }





    /**
     * Returns "range total". The total comes from the live_end_all_time_ string with second
     * converted to milliseconds. The range is empty if either time string is empty, and with a
     * null context both parts are empty, so the result is a single space.
     */
    fun getLiveTime(
        context: Context?,
        startTime: String,
        endTime: String,
        second: Int
    ): String {
        var time = ""
        var allTime = ""
        if (context !=null){
            allTime = String.format(context.getString(R.string.live_end_all_time_), Utils.getAutoConfirmTime(second * 1000L, 4))
            if (startTime.isNotEmpty()&& endTime.isNotEmpty()){
                var sdf =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                // Input must match yyyy-MM-dd HH:mm:ss; a malformed string makes parse throw, and
                // nothing here catches it.
                var date: Date = sdf.parse(startTime)!!
                var mStartCalendar = Calendar.getInstance()
                mStartCalendar.time = date;
                var start_year = mStartCalendar.get(Calendar.YEAR); // yyyy
                var start_hours = mStartCalendar.get(Calendar.HOUR_OF_DAY); // HH
                var start_minute_value = mStartCalendar.get(Calendar.MINUTE); // mm
                // Minutes are padded to two digits but hours are not, giving for example 9:05.
                var start_minute = if (start_minute_value < 10) "0$start_minute_value" else start_minute_value.toString()

                date = sdf.parse(endTime)!!
                // Reuses the same Calendar for the end time; the start fields were already copied
                // out.
                mStartCalendar.time =date
                var end_year = mStartCalendar.get(Calendar.YEAR); // yyyy
                var end_hours = mStartCalendar.get(Calendar.HOUR_OF_DAY); // HH
                var end_minute_value = mStartCalendar.get(Calendar.MINUTE); // mm
                var end_minute = if (end_minute_value < 10) "0$end_minute_value" else end_minute_value.toString()
                // Year prefixes appear only when the years differ, in year:hour:minute form;
                // within one year the result is like 9:05~10:30.
                time = if (start_year != end_year) {
                    "$start_year:$start_hours:$start_minute~$end_year:$end_hours:$end_minute"
                } else {
                    "$start_hours:$start_minute~$end_hours:$end_minute"
                }
            }
        }

        return "$time $allTime"
    }
    /**
     * Bytes to mebibytes as a float: 1572864 gives 1.5.
     */
    fun getSizeToM(size: Long): Float {
        return size / (1024 * 1024).toFloat()
    }

    // 刷新, 加载更多头部最短显示时间
    const val REFRESH_OR_LOADMORE_HEADER_ERROR :Int = 0
    const val REFRESH_HEADER_DELAYED = 500

    const val LOADMORE_FOOTER_DELAYED = 500

    /**
     * Mutable shared value that stays 0 until some caller assigns it.
     */
    var evaluate_title_height: Int = 0
}
