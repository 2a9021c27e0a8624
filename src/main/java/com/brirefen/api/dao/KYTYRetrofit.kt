/*
 * Builds the Retrofit instance used for the API. It first builds an OkHttp client with timeouts in
 * seconds from NetWorkConfig, a KYTYHttpInterceptor fed by the caller's IBuildPubParams, and a
 * KYTYCookieJar. Retrofit then wraps that client with NetWorkConfig.baseUrl, KYTYConverterFactory
 * over a Gson with a fixed date format, and RxJava3 call adapters. The constructor is private, so
 * outside code goes through buildRetrofit. Each call to it creates a fresh instance and rebuilds
 * client and Retrofit, so callers must keep the result to share one.
 */
package com.brirefen.api.dao

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.brirefen.api.utils.NetWorkConfig
import com.brirefen.api.utils.NetWorkLog
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class KYTYRetrofit private constructor(listener: IBuildPubParams) {

    /**
     * retrofit
     */
    private var retrofit: Retrofit? = null

    /**
     * IBuildPubParams
     */
    var listener: IBuildPubParams

    /**
     * 设置头部的属性
     */
    interface IBuildPubParams {
        /**
         *  设置头部的属性
         * @param builder Request.Builder
         * @return Request.Builder
         */
        fun builderPubHeader(builder: Request.Builder): Request.Builder
    }

    companion object {
        //发送时的日期格式
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val TAG = "KRetrofit"

        /**
         * 初始化retrofit参数
         * @param  listener IBuildPubParams 重写其中的方法，比如头文件
         * @return Retrofit?
         */
        fun buildRetrofit(listener: IBuildPubParams): Retrofit? {
            // Returns the Retrofit built in init; an empty base URL makes this throw instead.
            return KYTYRetrofit(listener).retrofit
        }
    }

    /**
     * 创建KYTYRetrofit
     */
    init {
        this.listener = listener
        if (retrofit == null) {
            NetWorkLog.d(TAG, "The Current retrofit is empty.")
            // An empty or null base URL fails fast with a RuntimeException before any client is
            // built.
            if (TextUtils.isEmpty(NetWorkConfig.baseUrl)) {
                throw RuntimeException("网络模块必须设置在Application处调用,请求的地址。")
            }
            val builder = OkHttpClient.Builder()
                .connectTimeout(
                    NetWorkConfig.connectTimeOut.toLong(),
                    TimeUnit.SECONDS
                )
                .writeTimeout(NetWorkConfig.writeTimeOut.toLong(), TimeUnit.SECONDS)
                .readTimeout(NetWorkConfig.readTimeOut.toLong(), TimeUnit.SECONDS)
                .addInterceptor(KYTYHttpInterceptor(this.listener))
                .cookieJar(KYTYCookieJar())
                //生成最终的client
            val okHttpClient = builder.build()
            val gson = GsonBuilder().setDateFormat(DATE_FORMAT).create()
            val retrofitBuilder = Retrofit.Builder().baseUrl(NetWorkConfig.baseUrl)
            retrofit = retrofitBuilder.addConverterFactory(KYTYConverterFactory(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
        }else{
            NetWorkLog.d(TAG, "The Current retrofit is not empty.")
        }
    }
}
