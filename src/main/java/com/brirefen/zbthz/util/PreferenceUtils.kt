/*
 * Wraps SharedPreferences reads and writes for a few app flags. It keeps a once-per-day ad marker
 * as a date string in the AdPrefs file, boolean switches in the setting file, and free strings
 * each in a file of its own. Each getter opens the file and reads one key with a default. Each
 * setter uses apply, so the write is queued to disk while readers in the same process see it at
 * once. Methods that take a nullable Context return false or an empty string, or do nothing, when
 * it is null. setVisibleAd also sets ServerConfigUtils.isOldUser, which ties stored state to the
 * ad decisions there.
 */
package com.brirefen.zbthz.util

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PreferenceUtils {
    /**
     * 判断今天是否已经展示过广告
     *
     * @param context 上下文
     * @return true: 今天已展示，false: 今天未展示
     */
    fun isAdShownToday(context: Context): Boolean {
        val sharedPrefs: SharedPreferences = context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
        val lastAdDate: String = sharedPrefs.getString("last_ad_shown_date", "") ?: ""
        val currentDate: String = getCurrentDate()

        // This is a string compare of yyyy-MM-dd values in the device's default time zone. For
        // example, a mark made at 23:59 and checked at 00:01 the next day gives false. An unset
        // key never matches a formatted date, so the first check returns false.
        return currentDate == lastAdDate
    }

    /**
     * 标记今天已展示广告
     *
     * @param context 上下文
     */
    fun markAdShownToday(context: Context) {
        val sharedPrefs: SharedPreferences = context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPrefs.edit()
        editor.putString("last_ad_shown_date", getCurrentDate())
        editor.apply() // 异步提交
    }

    /**
     * 获取当前日期字符串 (格式: yyyy-MM-dd)
     *
     * @return 当前日期字符串
     */
    private fun getCurrentDate(): String {
        // The stored date and the compared date are both formatted here, so they match only while
        // the device's locale and time zone stay the same.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date())
    }

    fun isEasy(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        // Defaults to true when never set, while the other boolean flags here default to false.
        return sharedPreferences.getBoolean("isEasy", true)
    }

    fun setEasy(context: Context?, isEasy: Boolean) {
        if (context == null) {
            return
        }
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = sharedPreferences.edit()
        edit.putBoolean("isEasy", isEasy)
        edit.apply()
    }

    fun isVisibleAd(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("is_visible_ad", false)
    }

    fun setVisibleAd(context: Context?, isVisibleAd: Boolean) {
        if (context == null) {
            return
        }
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        // The write happens only while the stored flag is still false, so once true is saved,
        // later calls change nothing. Any call that finds the flag false sets isOldUser even when
        // isVisibleAd is false; for example, setVisibleAd(ctx, false) sets isOldUser but stores
        // false again.
        if (!sharedPreferences.getBoolean("is_visible_ad", false)){
            ServerConfigUtils.isOldUser = true
            val edit: SharedPreferences.Editor = sharedPreferences.edit()
            edit.putBoolean("is_visible_ad", isVisibleAd)
            edit.apply()
        }
    }

    fun isOpenMusic(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isOpenMusic", false)
    }

    fun setOpenMusic(context: Context?, isOpenMusic: Boolean) {
        if (context == null) {
            return
        }
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = sharedPreferences.edit()
        edit.putBoolean("isOpenMusic", isOpenMusic)
        edit.apply()
    }

    fun readLocalString(context: Context?, key: String): String {
        if (context == null) {
            return ""
        }
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("local_string_" + key, Context.MODE_PRIVATE)
        return sharedPreferences.getString("local_string_" + key, "") ?: ""
    }

    fun setLocalString(context: Context?, key: String, value: String) {
        if (context == null) {
            return
        }
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("local_string_" + key, Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = sharedPreferences.edit()
        edit.putString("local_string_" + key, value)
        edit.apply()
    }
}
