package com.brirefen.api.utils

import com.orhanobut.logger.Logger

/**
 * Network log, printed through the logger only while NetWorkConfig.isPrintLog is set.
 */
object NetWorkLog {
    fun d(tag: String?, msg: String?) {
        if (NetWorkConfig.isPrintLog) Logger.t(tag).d(msg ?: "")
    }

    fun e(tag: String?, msg: String?) {
        if (NetWorkConfig.isPrintLog) Logger.t(tag).e(msg ?: "")
    }

    fun json(json: String?) {
        if (NetWorkConfig.isPrintLog) Logger.json(json)
    }
}
