/*
 * Sets up the process-wide application object: it publishes the application context through a
 * companion field, turns off logging in two utilities and initialises shared helpers before any
 * activity runs. A single set of lifecycle callbacks then keeps two activity registries in step,
 * adding each activity on creation and removing it on destruction. It also keeps a counter of
 * started activities.
 */
package com.brirefen.base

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

open class BaseApp:Application() {
    companion object{
        /**
         * Set in onCreate, so reading it before the application is created throws an
         * uninitialised-property error.
         */
        lateinit var context:Context
        val UM_PARAM = "" //友盟统计数据
        val IM_APP_KEY = ""
        val WECHAT_APP_ID = ""
        /**
         * Rises on each start and falls on each stop, so a value above zero means some activity is
         * visible; while one activity opens another it can briefly read 2.
         */
        var foregroundActCount = 0 //activity在前台的个数
    }
    override fun onCreate() {
        super.onCreate()
        context = applicationContext

        Utils.init(this)
        LogUtils.getConfig().isLogSwitch = false
        NetWorkConfig.isPrintLog = false
        AppContext.instance.init(this)

        StyledDialog.init(this)
        initProgressDialog()
    }
    private fun initProgressDialog() {

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStackManager.getInstance().addActivity(activity)
                // Both registries get the same activity here and lose it together in
                // onActivityDestroyed, which keeps them matching.
                ActivityCollector.getAppManager().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) { //activity在前台的个数
                foregroundActCount++
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) { //activity在前台的个数
                foregroundActCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                ActivityStackManager.getInstance().removeActivity(activity)
                ActivityCollector.getAppManager().finishActivity(activity)
            }
        })
    }
    override fun onTerminate() {
        super.onTerminate()
        // Resets the counter so a later reading does not show activities left over from before
        // termination.
        foregroundActCount = 0
    }
}
