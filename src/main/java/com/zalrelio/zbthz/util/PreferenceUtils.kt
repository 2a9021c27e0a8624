/*
 * Persists two kinds of small flags in SharedPreferences: a once-a-day ad gate kept as a date
 * string in "AdPrefs", and two boolean settings in "setting". The ad check only reads, so callers
 * test shouldShowAdToday and must call markAdShownToday after showing, or the gate stays open all
 * day.
 */
package com.zalrelio.zbthz.util

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PreferenceUtils {

    fun shouldShowAdToday(context: Context): Boolean {
        val sp = context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
        val lastShown = sp.getString("last_ad_shown_date", "")
        // Compares whole-day strings, so the gate reopens as soon as the local date changes; if no
        // date was ever stored, the result is true.
        return getCurrentDate() != lastShown
    }


    fun markAdShownToday(context: Context) {
        val sp = context.getSharedPreferences("AdPrefs", Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString("last_ad_shown_date", getCurrentDate())
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following shouldShowAdToday already returns false.
        edit.apply()
    }


    private fun getCurrentDate(): String {
        // The day comes from the device's default time zone, so a time-zone change can reopen or
        // delay the gate.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return format.format(Date())
    }

    fun isEasy(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        // Defaults to true when never set, but a null context yields false.
        return sharedPreferences.getBoolean("isEasy", true)
    }

    fun setEasy(context: Context?, isEasy: Boolean) {
        if (context == null) {
            // With a null context the write is silently dropped.
            return
        }
        val sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putBoolean("isEasy", isEasy)
        edit.apply()
    }

    fun isOpenMusic(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        // Defaults to false when never set.
        return sharedPreferences.getBoolean("isOpenMusic", false)
    }

    fun setOpenMusic(context: Context?, isOpenMusic: Boolean) {
        if (context == null) {
            return
        }
        val sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        edit.putBoolean("isOpenMusic", isOpenMusic)
        edit.apply()
    }

}
