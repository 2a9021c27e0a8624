package com.brirefen.base.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils

/**
 * Watches connectivity between startWatch and stopWatch: after each change the listener gets
 * whether the device is connected now.
 */
class NetWatchdogUtils(private val context: Context, private val listener: (Boolean) -> Unit) {

    var isStart = false
        private set

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            listener(NetworkUtils.isConnected())
        }
    }

    fun startWatch() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        isStart = true
    }

    fun stopWatch() {
        context.unregisterReceiver(receiver)
        isStart = false
    }
}
