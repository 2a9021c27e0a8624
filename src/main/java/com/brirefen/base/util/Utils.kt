/*
 * Static helpers for an Android app that format numbers, parse "yyyy-MM-dd HH:mm:ss" strings into
 * epoch millis and turn them into Chinese relative or calendar labels, and wrap a few window,
 * keyboard, bitmap and installed-package calls. The string-based time helpers all go through
 * getDefaultFormat and string2Millis, and a parse failure comes back as -1, which then flows
 * through the branches like any real timestamp. The only mutable shared state is lastClickTime,
 * read and written by isFastClick, and IMG_FILE, a public var. Everything else is stateless and
 * works from the device's default time zone and locale.
 */
package com.brirefen.base.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.brirefen.base.R
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random

object Utils {
    /**
     * Minimum gap in milliseconds between two clicks that isFastClick accepts.
     */
    private const val MIN_CLICK_DELAY_TIME = 500
    /**
     * Epoch millis of the last click isFastClick accepted. It starts at 0, so the first call
     * passes, and it is shared by every caller because Utils is a single object.
     */
    private var lastClickTime: Long = 0
    var IMG_FILE = "/img"


    //状态栏文字和图标颜色，true 为深色
    @JvmStatic
    fun changeStatusBarTextImgColor(activity: Activity, isBlack: Boolean) {
        // Assigning replaces all system UI flags on the decor view, so passing false clears any
        // other flags set there as well.
        activity.window.decorView.systemUiVisibility =
            if (isBlack) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }

    /**
     * Returns the device brand string from Build.BRAND.
     */
    @JvmStatic
    val phoneModel: String
        get() = Build.BRAND


    //是否连击
    val isFastClick: Boolean
        get() {
            // Returns true and records the time only when at least 500 ms have passed since the
            // last accepted call. Calls at 1000 and 1300 ms give true then false; lastClickTime
            // stays 1000, so a third call at 1500 ms gives true.
            var flag = false
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                flag = true
                lastClickTime = curClickTime
            }
            LogUtils.d("isFastClick: $flag")
            return flag
        }

    //隐藏键盘
    @JvmStatic
    fun hideInputKeyboard(view: View) {
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showInputSoftFromWindowMethod(view: View) {
        // Any exception from the lookup or the show request is printed and swallowed.
        try {
            val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //手机号脱敏
    @JvmStatic
    fun getPhoneFormat(phone: String): String {
        // Keeps the first three characters and everything from index 7 on, putting four asterisks
        // in between, so "13812345678" becomes "138****5678". Input shorter than 8 characters
        // returns an empty string.
        if (phone.isNotEmpty() && phone.length >= 8) {
            val phone_s = phone.substring(0, 3)
            val phone_e = phone.substring(7, phone.length)
            return phone_s + "****" + phone_e
        }
        return ""
    }

    @JvmStatic
    fun convertRate2Decimal(rate: Any?): String? {
        // Null stays null. Otherwise the value's toString is parsed, so 1.50 gives "1.5", and 100
        // gives "100" because toPlainString avoids the "1E+2" form. Text that is not a number
        // makes the BigDecimal constructor throw NumberFormatException.
        rate ?: return null
        return BigDecimal(rate.toString()).stripTrailingZeros().toPlainString()
    }

    @JvmStatic
    fun get2Decimal(rate: Any?): String? {
        rate ?: return null
        // Rounds half-up to exactly two decimals on the decimal text, so "2.345" gives "2.35" and
        // 3 gives "3.00".
        return BigDecimal(rate.toString()).setScale(2, RoundingMode.HALF_UP).toString()
    }

    @JvmStatic
    fun getPercent(rate: Double?): String {
        // Null and exact zero return "0%" directly. Other values are multiplied by 100 and shown
        // with no fraction digits, so 0.256 gives "26%" in an English locale.
        if (rate == null || rate == 0.0) {
            return "0%"
        }
        val numberFormat = NumberFormat.getPercentInstance()
        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 0
        numberFormat.isGroupingUsed = false
        return numberFormat.format(rate)
    }


    @JvmStatic
    fun getSalesMoney(sale: Int, price: Double?): String? {
        price ?: return null
        // BigDecimal.valueOf goes through the Double's string form, so 19.9 × 3 is exactly 59.7.
        // Rounding gives 59.70, and stripping the trailing zero yields "59.7".
        return BigDecimal.valueOf(price).multiply(BigDecimal(sale)).setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }

    @JvmStatic
    fun isNumeric(str: String?): Boolean {
        return if (str == null || str == "") {
            false
        } else {
            // Accepts an optional plus sign, then digits, then an optional dot followed by digits.
            // "+12.5" matches, while "-1", ".5", "1." and "1e3" do not.
            val pattern =
                Pattern.compile("^[+]?(([0-9]+)([.]([0-9]+))?|(([0-9]+)[.]([0-9]+)))\$")
            pattern.matcher(str).matches()
        }
    }

    @JvmStatic
    fun getInt(str: String?): Int {
        if (str == null) {
            return 0
        }
        return if (!isNumeric(str)) {
            0
        } else {
            // Only text that passes isNumeric is parsed, so negatives and malformed strings give
            // 0. Math.round rounds half up: "2.5" gives 3 and "2.4" gives 2.
            Math.round(str.toDouble()).toInt()
        }
    }

    @JvmStatic
    fun DateToMillis(Date: String?): Long {
        // 19 is the length of the "yyyy-MM-dd HH:mm:ss" pattern, so shorter strings return 0
        // without parsing. Parse failures also return 0, and parsing uses the default time zone.
        if (Date == null || Date.length < 19) {
            return 0L
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val time = simpleDateFormat.parse(Date)
            return time!!.time
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return 0L
    }


    @JvmStatic
    fun doubleToInt(num: Double?): Int {
        if (num == null) {
            return 0
        }
        // toInt truncates toward zero, so adding one when a fraction remains gives the ceiling:
        // 2.1 gives 3 and 2.0 gives 2. For negatives, truncation already rounds up, so -2.5 gives
        // -2.
        val number = num.toInt()
        return if (num > number) {
            number + 1
        } else {
            number
        }
    }

    @JvmStatic
    fun getPics(list: List<String>): String? {
        if (list.isEmpty()) {
            return null
        }
        // Appends a comma after every entry, then cuts off the last one, so ["a", "b"] gives
        // "a,b". An empty list returns null rather than "".
        var reString = ""
        for (s in list) {
            reString += "$s,"
        }
        return reString.substring(0, reString.length - 1)
    }


    /**
     * 获取友好性时间
     */
    @JvmStatic
    fun getFriendlyTimeSpanByNow(time: String?): String {
        if (time == null) {
            return  "未知"
        }
        // An unparsable string becomes -1, which skips the relative labels and ends in the dated
        // branches.
        val format: DateFormat = getDefaultFormat()
        val millis = string2Millis(time, format)
        val span = System.currentTimeMillis() - millis
        // The thresholds are one minute, one hour, one day and two days in ms. A span of 150000 ms
        // gives "2分钟前", because integer division drops the remainder. Future times give a negative
        // span and read "刚刚".
        if (span < 60000) {
            return "刚刚"
        }
        if (span < 3600000) {
            return String.format(Locale.getDefault(), "%d分钟前", span / 60000)
        }
        if (span < 86400000) {
            return String.format(Locale.getDefault(), "%d小时前", span / 3600000)
        }
        if (span < 172800000) {
            return "昨天"
        }
        // Beyond two days, times from earlier years show "yyyy-M-d" and times from the current
        // year show "M-d", without leading zeros.
        val year: Int = SimpleDateFormat("yyyy").format(millis).toInt()
        if (year < getYear()) {
            return SimpleDateFormat("yyyy-M-d").format(millis)
        }
        return SimpleDateFormat("M-d").format(millis)
    }

    /**
     * 获取默认的时间格式化对象
     */
    private fun getDefaultFormat(): SimpleDateFormat {
        // All string-based time helpers here parse with this pattern, so their inputs must look
        // like "yyyy-MM-dd HH:mm:ss".
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
    }


    /**
     * 将时间字符串转为时间戳
     */
    fun string2Millis(time: String, format: DateFormat): Long {
        // Returns epoch millis, or -1 when parsing throws or yields null. Callers pass the -1 on
        // as an ordinary timestamp.
        try {
            val date: Date? = format.parse(time)
            return date?.time ?: -1
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return -1
    }


    //获取当前年份
    fun getYear(): Int {
        // Current year in the default time zone, which getFriendlyTimeSpanByNow compares against
        // the parsed year.
        val calendar = Calendar.getInstance()
        return calendar[Calendar.YEAR]
    }

    /**
     * 获取消息界面时间格式化
     */
    @JvmStatic
    fun getMessageTimeFormat(time: String?): String {
        if (time == null) {
            return "未知"
        }
        // An unparsable string reaches the Long overload as -1.
        return getMessageTimeFormat(string2Millis(time, getDefaultFormat()))
    }

    @JvmStatic
    fun getMessageTimeFormat(millis: Long): String {
        // Checks run in order: the same day shows "HH:mm", then yesterday shows "昨天", then the
        // same WEEK_OF_YEAR shows the weekday name, otherwise "MM-dd". Other years show the full
        // date. Yesterday in the previous year fails the outer year test first, so it shows a full
        // date. Week numbering follows the default Calendar's locale.
        val timestamp = Calendar.getInstance()
        timestamp.timeInMillis = millis
        val today = Calendar.getInstance()
        return if (timestamp[Calendar.YEAR] == today[Calendar.YEAR]) {
            if (timestamp[Calendar.MONTH] == today[Calendar.MONTH] && timestamp[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]
            ) {
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
            } else if (isYesterday(millis)) {
                "昨天"
            } else if (timestamp[Calendar.YEAR] == today[Calendar.YEAR] && timestamp[Calendar.WEEK_OF_YEAR] == today[Calendar.WEEK_OF_YEAR]) {
                SimpleDateFormat("E", Locale.getDefault()).format(Date(millis))
            } else {
                SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(millis))
            }
        } else {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
        }
    }

    /**
     * 获取消息界面时间格式化
     */
    @JvmStatic
    fun getMatchTime(time: String?): String {
        if (time == null) {
            return "未知"
        }
        // Uses the same minute and hour thresholds as getFriendlyTimeSpanByNow. Beyond one day it
        // shows date and time, adding the year only when it differs from now.
        val format: DateFormat = getDefaultFormat()
        val millis = string2Millis(time, format)
        val now = System.currentTimeMillis()
        val span = now - millis
        if (span < 60000) {
            return "刚刚"
        }
        if (span < 3600000) {
            return (span / 60000).toInt().toString() + "分钟前"
        }
        if (span < 86400000) {
            return (span / 3600000).toInt().toString() + "小时前"
        }
        val d1 = Date(millis)
        val d2 = Date(now)
        // Date.year counts years since 1900 in the default zone, so equal values mean the same
        // calendar year.
        return if (d1.year == d2.year) {
            SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(d1)
        } else {
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(d1)
        }
    }

    /**
     * 获取消息界面时间格式化
     */
    @JvmStatic
    fun getMatchTime(millis: Long?): String {
        if (millis == null) {
            return "未知"
        }
        // Same steps as the String overload, starting from millis. For other years this version
        // separates the date with dashes, not slashes.
        val now = System.currentTimeMillis()
        val span = now - millis
        if (span < 60000) {
            return "刚刚"
        }
        if (span < 3600000) {
            return (span / 60000).toInt().toString() + "分钟前"
        }
        if (span < 86400000) {
            return (span / 3600000).toInt().toString() + "小时前"
        }
        val d1 = Date(millis)
        val d2 = Date(now)
        return if (d1.year == d2.year) {
            SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(d1)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(d1)
        }
    }

    //是否在当前这一周
    fun isWithinThisWeek(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY //星期一为每周第一天
        calendar.timeInMillis = timestamp
        // The week number and the year of the week's Monday are compared. firstDayOfWeek is set
        // before either time is read, so both weeks start on Monday.
        val week = calendar.get(Calendar.WEEK_OF_YEAR)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val year = calendar.get(Calendar.YEAR)
        calendar.timeInMillis = System.currentTimeMillis()
        val week2 = calendar.get(Calendar.WEEK_OF_YEAR)
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return week2 == week && calendar.get(Calendar.YEAR) == year
    }


    //是否是昨天
    fun isYesterday(timestamp: Long): Boolean {
        // Steps back one day, rolling over month and year, then reads this Calendar's clock at
        // 00:00:00.000 and at 23:59:59.999 in the default zone. The range is inclusive at both
        // ends.
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, -1)
        now[Calendar.HOUR_OF_DAY] = 0
        now[Calendar.MINUTE] = 0
        now[Calendar.SECOND] = 0
        now[Calendar.MILLISECOND] = 0
        val startOfYesterday = now.timeInMillis
        now[Calendar.HOUR_OF_DAY] = 23
        now[Calendar.MINUTE] = 59
        now[Calendar.SECOND] = 59
        now[Calendar.MILLISECOND] = 999
        val endOfYesterday = now.timeInMillis
        return timestamp in startOfYesterday..endOfYesterday
    }

    //是否是今天
    fun isToday(timestamp: Long): Boolean {
        // Any moment in the current local calendar day counts, since only the year, month and day
        // fields are compared.
        val today = Calendar.getInstance()
        val timestampCal = Calendar.getInstance()
        timestampCal.timeInMillis = timestamp
        return today[Calendar.YEAR] == timestampCal[Calendar.YEAR] && today[Calendar.MONTH] == timestampCal[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] == timestampCal[Calendar.DAY_OF_MONTH]
    }

    //是星期几
    fun getWeek(millis: Long): String {
        val instance = Calendar.getInstance()
        instance.timeInMillis = millis
        return when (instance[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
    }

    /**
     * 自动确认收货时间
     */
    @JvmStatic
    fun getAutoConfirmTime(millis: Long, precision: Int): String? {
        var millis = millis
        // Precision is how many units, counting down from days, may appear; it is capped at 5, and
        // zero or less returns null.
        if (precision <= 0) {
            return null
        }
        val precision = Math.min(precision, 5)
        val units = arrayOf("天", "小时", "分钟", "秒", "毫秒")
        // Zero prints "0" with the smallest allowed unit, so precision 3 gives "0分钟".
        if (millis == 0L) {
            return "0" + units[precision - 1]
        }
        val sb = StringBuilder()
        if (millis < 0) {
            sb.append("-")
            millis = -millis
        }
        // Milliseconds per day, hour, minute, second and millisecond, matched to units by index.
        val unitLen = intArrayOf(86400000, 3600000, 60000, 1000, 1)
        var i = 0
        var precisionCount = 0
        // Walks from the largest unit, skips zero values and stops after two non-zero units.
        // 90061000 ms at precision 4 gives "1天1小时"; 86400500 ms at precision 5 gives "1天500毫秒". A
        // value below every allowed unit gives "", or "-" if negative.
        while (i < precision && precisionCount < 2) {
            if (millis >= unitLen[i]) {
                val mode = millis / unitLen[i]
                millis -= mode * unitLen[i]
                sb.append(mode).append(units[i])
                ++precisionCount
            }
            ++i
        }
        return sb.toString()
    }

    /**
     * 从bitmap中写出图片
     * @param bm
     * @param fileName
     */
    @Throws(IOException::class)
    fun saveFile(bm: Bitmap, path: String?, fileName: String?): File {
        // Creates the directory chain when it is missing, then writes the file as JPEG at quality
        // 80, replacing any existing file. An IOException from opening the stream reaches the
        // caller.
        val foder = File(path)
        if (!foder.exists()) {
            foder.mkdirs()
        }
        val myCaptureFile = File(path, fileName)
        val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        bos.flush()
        bos.close()
        return myCaptureFile
    }

    /**
     * 压缩图片
     *
     * @param bitmap  待压缩图片
     * @param maxSize 最大限制
     * @return 压缩后图片
     */
    fun compressBitmap(bitmap: Bitmap, maxSize: Long): Bitmap? {
        val baos = ByteArrayOutputStream()
        // Encodes at quality 100, then re-encodes at 100, 90, … down to 0 while the size in whole
        // KB (integer division) exceeds maxSize. The final bytes are decoded into a new Bitmap,
        // which can still exceed maxSize after the quality 0 pass.
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // maxSize单位为KB
        while (baos.toByteArray().size / 1024 > maxSize && options >= 0) {
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
            options -= 10
        }
        LogUtils.d("compressBitmap size : " + baos.toByteArray().size / 1024 + "KB")
        //减小成功后，将字节数组解码成Bitmap
        return BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
    }

    @JvmStatic
    fun setNavigationBarBtnColor(context: Context?, light: Boolean) {
        // A null context does nothing. A non-null context must be an Activity, or the cast throws
        // ClassCastException.
        context ?: return
        val activity = context as Activity
        activity.window.navigationBarColor =
            if (light) Color.WHITE else
                activity.getColor(R.color.color_161616)
    }

    @JvmStatic
    fun isQQClientAvaolable(context: Context): Boolean {
        // Returns true at the first installed package matching either QQ package name, ignoring
        // case.
        val pm = context.packageManager
        val installedPackages: List<PackageInfo> = pm.getInstalledPackages(0)
        for (i in installedPackages.indices) {
            val pn = installedPackages[i].packageName
            if (pn.equals("com.tencent.qqlite", ignoreCase = true) || pn.equals(
                    "com.tencent.mobileqq",
                    ignoreCase = true
                )
            ) {
                return true
            }
        }
        return false
    }

    //判断是否安装微信客户端
    fun isWeixinAvilible(context: Context): Boolean {
        // Same scan with an exact, case-sensitive match on the WeChat package name.
        val packageManager = context.packageManager // 获取packagemanager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if (pn == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    //判断是否安装微博客户端
    fun isWeiboAvilible(context: Context): Boolean {
        // Same case-sensitive scan for the Weibo package name.
        val packageManager = context.packageManager// 获取packagemanager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if (pn == "com.sina.weibo") {
                return true
            }
        }
        return false
    }

    /**
     * 随机生成一个暗色
     * @return
     */
    fun generateDarkColor(): Int {
        //0x7f000000是透明值
        return (0x7f000000 or (Random.nextInt(128) shl 16)
                or (Random.nextInt(128) shl 8) or Random.nextInt(128)
                )
    }

    //切换语言
    @JvmStatic
    fun switchLanguage(locale: Locale) {
    }

}
