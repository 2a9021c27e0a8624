/*
 * Stores and reads typed values in two SharedPreferences files, app and user, through AppContext's
 * context, so AppContext.init must already have run. The public methods only pick the file.
 * setParam and getParam choose the typed editor or getter from the Java simple name of the given
 * value, which for reads is also the default.
 */
package com.brirefen.api.utils

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class SPHelp {

    companion object {

        private const val TAG = "KSPHelp"

        const val APP_KEY_NOTIFY = "app_notify_push"

        const val APP_KEY_AD_NOTIFY = "app_ad_notify_push"

        const val APP_KEY_PHONE = "app_phone"

        const val APP_KEY_MATCH_NOTIFY_CALENDAR = "app_match_notify_add_to_calendar"

        fun setAppParam(key: String, any: Any) {
            val instance = AppContext.instance
            setParam(instance.context, false, key, any)
        }



        /**
         * The default fixes the returned type; a default of an unhandled type makes getParam
         * return null, and the !! then throws.
         */
        fun getAppParam(key: String, any: Any): Any {
            val instance = AppContext.instance
            return getParam(instance.context, false, key, any)!!
        }


        fun setUserParam(key: String, any: Any) {
            val instance = AppContext.instance
            setParam(instance.context, true, key, any)
        }



        fun getUserParam(key: String, any: Any): Any {
            val instance = AppContext.instance
            return getParam(instance.context, true, key, any)!!
        }


        /**
         * Reads a Boolean from the app file, giving true when the key is absent; the result is a
         * Boolean even though it is typed Any?.
         */
        fun isBoolean(key: String) : Any? {
            val instance = AppContext.instance
            return getParam(instance.context, false, key,true)
        }

        fun setBoolean(key: String, any: Any){
            val instance = AppContext.instance
            setParam(instance.context, false, key, any)
        }


        private fun setParam(context: Context, isUserParams: Boolean, key: String, value: Any) {
            val pref = getPref(context, if (isUserParams) SPFile.USER else SPFile.APP)
            val editor = pref?.edit()
            // A Kotlin Int arrives boxed, so its name is Integer. Types outside the five listed,
            // such as Double, match no branch and nothing is written, though apply still runs.
            val typeName = value.javaClass.simpleName
            NetWorkLog.d(TAG, "Set typeName is $typeName")
            when (typeName) {
                "String" -> {
                    editor?.putString(key, value.toString())
                }
                "Integer" -> {
                    editor?.putInt(key, value.toString().toInt())
                }
                "Long" -> {
                    editor?.putLong(key, value.toString().toLong())
                }
                "Float" -> {
                    editor?.putFloat(key, value.toString().toFloat())
                }
                "Boolean" -> {
                    editor?.putBoolean(key, value.toString().toBoolean())
                }
            }
            // apply updates the in-memory values at once and writes to disk asynchronously, so a
            // read right after sees the new value.
            editor?.apply()
        }

        private fun getParam(context: Context, isUserParams: Boolean, key: String, value: Any): Any? {
            val pref = getPref(context, if (isUserParams) SPFile.USER else SPFile.APP)
            val typeName = value.javaClass.simpleName
            NetWorkLog.d(TAG, "Get typeName is $typeName")
            return when (typeName) {
                "String" -> {
                    pref!!.getString(key, value.toString())
                }
                "Integer" -> {
                    // SharedPreferences getters throw ClassCastException when the key holds a
                    // different type, e.g. a value saved as String but read with an Int default.
                    pref!!.getInt(key, value.toString().toInt())
                }
                "Long" -> {
                    pref!!.getLong(key, value.toString().toLong())
                }
                "Float" -> {
                    pref!!.getFloat(key, value.toString().toFloat())
                }
                "Boolean" -> {
                    pref!!.getBoolean(key, value.toString().toBoolean())
                }
                else -> {
                    null
                }
            }
        }

        private fun getPref(context: Context, pref: SPFile): SharedPreferences? {
            NetWorkLog.d(TAG, "The Pref of name is ${pref.name.lowercase(Locale.ROOT)}.")
            // The file names are the enum names lowercased, app or user, and each file is private
            // to the application.
            return context.getSharedPreferences(pref.name.lowercase(Locale.ROOT), Context.MODE_PRIVATE)
        }

    }

    private enum class SPFile {
        APP, USER
    }
}
