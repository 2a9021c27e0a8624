/*
 * Holds one process-wide AppContext, created lazily under a lock, that keeps the application
 * Context, package name, version name and a device id. init must run before anything reads
 * context, because a lateinit property throws until it is assigned. init also calls
 * DeviceUidGenerator, which reads or creates a stored id file. isNetworkAvailable asks
 * ConnectivityManager about the active network.
 */
package com.brirefen.api.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class AppContext {

    lateinit var context: Context
    var deviceId = "kyty88888888kyty"
    var appPackageName = ""
    var appVersionCode = 1
    var appVersionName = "1.0.0"


    companion object {

        var platform: String = "android"

        val instance: AppContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppContext() }


    }

    fun init(context: Context) {

        this.context = context
        appPackageName = context.packageName
        appVersionName = context.packageManager.getPackageInfo(appPackageName, 0).versionName
        deviceId = DeviceUidGenerator(context).generate()
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        val capabilities = connectivityManager
            .getNetworkCapabilities(connectivityManager.activeNetwork)
        // A null result means there is no active network, so the method returns false.
        if (capabilities != null) {
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
        return false
    }
}
