/*
 * Application subclass that runs once per process start. It stores the application context in a
 * static, sets up utility, network and dialog libraries with logging switched off, and registers
 * activity lifecycle callbacks. The callbacks add every created activity to two stack managers and
 * remove it from both when it is destroyed. They also keep a running count of started activities,
 * which rises in onActivityStarted and falls in onActivityStopped.
 */
package com.zalrelio.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.hss01248.dialog.ActivityStackManager
import com.hss01248.dialog.StyledDialog
import com.brirefen.api.utils.AppContext
import com.brirefen.api.utils.NetWorkConfig
import com.brirefen.base.util.ActivityCollector

open class BaseApp : Application() {

    companion object{
       /**
        * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
        */
       lateinit var context: Context
        /**
         * Number of activities between onStart and onStop; zero means none is visible.
         */
        var foregroundActCount = 0
        val WECHAT_APP_ID: String = ""

        val IM_APP_KEY: String = ""

        val UM_PARAM: String = ""
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the library setup below, so anything reading BaseApp.context during that
        // setup finds it set.
        context = applicationContext
        Utils.init(this)

        // Silences LogUtils output; the next line does the same for network logging.
        LogUtils.getConfig().setLogSwitch(false)
        NetWorkConfig.isPrintLog = false
        AppContext.instance.init(this)
        StyledDialog.init(this)
        // Registered in Application.onCreate, before any activity exists, so every activity passes
        // through these callbacks.
        initProgressDialog()

    }

    private fun initProgressDialog() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStackManager.getInstance().addActivity(activity)
                ActivityCollector.getAppManager().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                foregroundActCount++
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                foregroundActCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            // Mirrors onActivityCreated: each activity added to both managers there is handed back
            // to the same managers here.
            override fun onActivityDestroyed(activity: Activity) {
                ActivityStackManager.getInstance().removeActivity(activity)
                ActivityCollector.getAppManager().finishActivity(activity)
            }
        })
    }
    override fun onTerminate() {
        super.onTerminate()
        // Clears the counter so a stale count is not left behind.
        foregroundActCount = 0
    }

}
