/*
 * Holds mutable global network settings: a log switch, the base URL, three timeouts and client
 * credentials. The companion's init registers a pretty Logger adapter tagged Retrofit once, when
 * the companion is first touched.
 */
package com.brirefen.api.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

class NetWorkConfig {
    companion object{
        var isPrintLog = true
        var baseUrl = ""
        var connectTimeOut: Long = 10 //联接超时

        var writeTimeOut: Long = 10  //写超时

        var readTimeOut: Long = 10   //读超时

        var CLIENTID  = "YOUR_CLIENT_ID"
        var CLIENTSECRET  = "YOUR_CLIENT_SECRET"

        init {
            val formatStrategy = PrettyFormatStrategy.newBuilder().tag("Retrofit").build() // (可选）每个日志的全局标记。 默认PRETTY_LOGGER
            Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
        }

    }



}
