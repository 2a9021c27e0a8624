/*
 * Sets app-wide defaults in two phases. Construction installs refresh header and footer factories
 * and an AutoSize listener. onCreate then writes network config and sets ConfigUtil.isOpenAd by
 * comparing a fixed target day against the current clock.
 */
package com.brirefen.zbthz

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.brirefen.api.utils.AppContext
import com.brirefen.api.utils.NetWorkConfig
import com.brirefen.base.BaseApp
import com.brirefen.base.util.Utils
import com.brirefen.base.widget.MyRefreshFooter
import com.brirefen.base.widget.MyRefreshHeader
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.PreferenceUtils
import com.brirefen.zbthz.util.ServerConfigUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class App : BaseApp() {
    /**
     * Runs when the Application is constructed, before any activity exists, so every later refresh
     * layout and adapted activity picks these up.
     */
    init {
        //设置项目中默认的刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            MyRefreshHeader(
                context
            )
        }
        //设置项目中默认的刷新尾
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            MyRefreshFooter(
                context
            )
        }
        AutoSizeConfig.getInstance()
            .setOnAdaptListener(object : onAdaptListener {
                // Screen size is read again before each adapt, so after a rotation both width and
                // height match the new orientation.
                override fun onAdaptBefore(target: Any?, activity: Activity) {
                    // 每次适配前按当前屏幕尺寸和方向重新设置设计宽度
                    val screenSize = ScreenUtils.getScreenSize(activity)
                    AutoSizeConfig.getInstance().setScreenWidth(screenSize[0])
                    AutoSizeConfig.getInstance().setScreenHeight(screenSize[1])
                    // Landscape uses an 812 dp design width and portrait 375 dp, so on a 375
                    // dp-wide portrait screen one design dp equals one real dp.
                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(812)
                    } else {
                        AutoSizeConfig.getInstance().setDesignWidthInDp(375)
                    }
                }

                override fun onAdaptAfter(target: Any?, activity: Activity?) {
                }
            })
    }

    override fun onCreate() {
        super.onCreate()
        NetWorkConfig.baseUrl = ""
        initLocalConfig()
    }

    private fun initLocalConfig() {
        NetWorkConfig.CLIENTSECRET = "1"
        ServerConfigUtils.isOldUser = PreferenceUtils.isVisibleAd(AppContext.instance.context)
        val needShowTimeStr = "2026-01-30"
        // An empty date string skips the comparison and leaves isOpenAd as it was.
        if (0 < needShowTimeStr.length) {
            val needShowTime = Utils.string2Millis(
                needShowTimeStr,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            )
            LogUtils.d("目标时间戳:", needShowTime)
            LogUtils.d("当前时间戳:", System.currentTimeMillis())
            // Ads turn on only once the clock is strictly past the target timestamp; at or before
            // it they stay off.
            if (needShowTime < System.currentTimeMillis()) {
                ConfigUtil.isOpenAd = true
            } else {
                ConfigUtil.isOpenAd = false
            }
        }
    }
}
