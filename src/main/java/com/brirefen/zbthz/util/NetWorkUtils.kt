package com.brirefen.zbthz.util

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtils {
    /**
     * True when the active network is connected; false without a context or a network.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
