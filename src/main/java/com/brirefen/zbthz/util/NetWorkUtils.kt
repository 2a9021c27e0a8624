package com.brirefen.zbthz.util

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils

object NetWorkUtils {
    /**
     * True when the active network is connected.
     */
    fun isNetworkConnected(context: Context?): Boolean = NetworkUtils.isConnected()
}
