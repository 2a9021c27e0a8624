/*
 * Holds process-wide ad SDK state and starts the GDT SDK once. init stores the app id and name in
 * the companion object and hands off to doInit, which marks sInit as soon as start is requested.
 * The asynchronous start callbacks then set isInitSuccess and notify the caller. Other classes
 * read sInit to decide whether to request ads, and Inst returns one lazily created instance.
 */
package com.brirefen.zbthz.ui.ad

import android.content.Context
import android.util.Log
import com.brirefen.zbthz.util.OnAdInitListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.status.SDKStatus
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONObject

/**
 * only one TTAdManager in the app!
 */
class TTAdManagerHolder {
    protected fun configureGDTAdSDK() {
    }

    private var listener: OnAdInitListener? = null
    fun init(context: Context, aid: String, aname: String, listener: OnAdInitListener) {
        appid = aid
        appName = aname
        Log.d(TAG, "TTAdManagerHolderinit aid:$aid aname:$aname")
        doInit(context, listener)
    }

    //接入优量汇SDK
    private fun doInit(context: Context, listener: OnAdInitListener) {
        // Only the first call starts the SDK. Any later call reports fail() at once, even when the
        // first start succeeded.
        if (!sInit) {
            configureGDTAdSDK()
            GDTAdSdk.initWithoutStart(context, appid)
            GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
                override fun onStartSuccess() {
                    isInitSuccess = true
                    Log.i(TAG, "success: 版本：" + SDKStatus.getIntegrationSDKVersion())
                    listener.success()
                }

                override fun onStartFailed(e: Exception) {
                    Log.e("gdt onStartFailed:", e.toString())
                    isInitSuccess = false
                    listener.fail()
                }
            })

                // Set synchronously before either callback runs, so sInit means start was
                // requested, not that it succeeded; isInitSuccess carries the outcome.
                sInit = true

        } else {
            listener.fail()
        }
    }

    private fun readCsjConfigFromAssets(context: Context): JSONObject? {
        val fileName = "site_config_5751347.json"
        var jsonObject: JSONObject? = null
        try {
            context.assets.open(fileName).use { input ->
                BufferedReader(InputStreamReader(input)).use { reader ->
                    val sb = StringBuilder()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                    jsonObject = JSONObject(sb.toString())
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    companion object {
        private const val TAG = "TTAdManagerHolder"
        var sInit = false
        var isInitSuccess = false
        private var appid: String? = null
        private var appName: String? = null
        //Instance
        private var _Instance: TTAdManagerHolder? = null
        /**
         * Creates the instance on the first call and returns the same one afterwards.
         */
        fun Inst(): TTAdManagerHolder {
            if (_Instance == null) {
                _Instance = TTAdManagerHolder()
            }
            return _Instance!!
        }
    }
}
