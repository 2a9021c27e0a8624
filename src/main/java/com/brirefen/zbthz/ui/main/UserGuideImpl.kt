/*
 * Presenter for the launch screen. getConfig either requests configuration from SystemManager,
 * storing the result in ServerConfigUtils before passing it on, or gives the view a default
 * ConfigBean. Request errors reach the view only as onError.
 */
package com.brirefen.zbthz.ui.main

import android.app.Activity

import com.elvitec.sport.ui.main.IUserGuideBase
import com.brirefen.api.dao.ErrorThrowable
import com.brirefen.api.manager.SystemManager
import com.brirefen.api.model.ConfigBean
import com.brirefen.base.base.presenter.BPresenterImpl
import com.brirefen.zbthz.util.ConfigUtil
import com.brirefen.zbthz.util.ServerConfigUtils

class UserGuideImpl(activity: Activity, isStopToken: Boolean) :
    BPresenterImpl<IUserGuideBase>(activity, isStopToken) {

    private val TAG = "UserGuideImpl"

    /**
     * Every request error becomes a bare onError, and the view then decides from the network
     * state.
     */
    override fun dealError(throwable: ErrorThrowable) {
        mView?.onError()
    }

    fun getConfig(isJump: Boolean) {
        if (!ConfigUtil.isSecondOpenAd() && "".isNotEmpty()) {
            addSubscribe(
                SystemManager.getConfig().subscribeWith(
                    getSubscriber({
                        ServerConfigUtils.adConfig = it
                        // it!! throws if the request yields a null config.
                        mView?.onConfigSuccess(it!!, isJump)
                    }, false)
                )
            )
        } else {
            // 不请求服务端配置时使用默认配置
            mView?.onConfigSuccess(ConfigBean(null, null, null, 1, 1, 1, 1), isJump)
        }
    }
}
