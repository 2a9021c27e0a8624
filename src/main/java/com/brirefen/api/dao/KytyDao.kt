package com.brirefen.api.dao

import com.brirefen.api.utils.AppContext
import com.brirefen.api.utils.NetWorkConfig
import okhttp3.Request

object KytyDao {

    /**
     * Builds the service on NetWorkConfig.baseUrl, each request carrying the client's and the
     * app's public headers. KYTYRetrofit builds anew on each call, so a changed base URL applies
     * to the next request.
     */
    fun getApiService(): KYTYApiService {
        return KYTYRetrofit.buildRetrofit(object : KYTYRetrofit.IBuildPubParams {
            override fun builderPubHeader(builder: Request.Builder): Request.Builder {
                val appContext = AppContext.instance
                return builder.header("client-id", NetWorkConfig.CLIENTID)
                    .header("client-secret", NetWorkConfig.CLIENTSECRET)
                    .header("device-id", appContext.deviceId)
                    .header("package-name", appContext.appPackageName)
                    .header("version-code", appContext.appVersionCode.toString())
                    .header("version-name", appContext.appVersionName)
                    .header("platform", AppContext.platform)
            }
        })!!.create(KYTYApiService::class.java)
    }
}
