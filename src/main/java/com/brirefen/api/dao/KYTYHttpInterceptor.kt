/*
 * Rebuilds each outgoing request with the listener's public headers, sends it, then logs the
 * exchange through NetWorkLog and returns the response unchanged. POST and PUT multipart bodies
 * also get an explicit multipart Content-Type header. Logging runs in a fixed order after the call
 * returns: general info with request headers and body, form parameters for multipart bodies only,
 * response headers, then the response body. If chain.proceed throws, nothing is logged and the
 * exception propagates.
 */
package com.brirefen.api.dao

import android.text.TextUtils
import com.brirefen.api.utils.GsonUtils
import com.brirefen.api.utils.NetWorkLog
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okio.Buffer

/**
 * Description: 该类的作用：拦截器。处理json的显示等；
 */
class KYTYHttpInterceptor(private var listener: KYTYRetrofit.IBuildPubParams) : Interceptor {
    private val tag = "Retrofit"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var originalRequest: Request = chain.request()


        //根据需要重新构建请求（添加头部、日志跟踪等）
        originalRequest = originalRequest.newBuilder().apply {
            // Only POST and PUT requests are adjusted here; other methods reach the listener with
            // the builder untouched.
            if (originalRequest.method == "POST" || originalRequest.method == "PUT") {
                val body = originalRequest.body
                if (body is MultipartBody) { // 判断是否含有file字段（文件）
                    addHeader("Content-Type", "multipart/form-data")
                } else {
                    if (originalRequest.body != null) {
                        method(originalRequest.method, originalRequest.body)
                    }
                }
            }
        }.let {
            // builderPubHeader runs after the multipart header is added, so it can add to or
            // replace it. The builder it returns is the one that is built and sent.
            listener.builderPubHeader(it).build()
        }


        //使用修改后的请求进行请求
        val response: okhttp3.Response = chain.proceed(originalRequest)
        printGeneral(originalRequest, response)
        // Form parameter lines are printed only for multipart bodies; other bodies appear only in
        // the raw dump from printGeneral.
        if (originalRequest.body is MultipartBody) {// 判断是否含有file字段（文件）
            printQueryParameters(originalRequest)
        }
        printResponseHeaders(response)
        printResponseBody(response)

        return response
    }


    /**
     * Print Response Body
     * 打印Response Body 并做出相应的状态判断
     * @param response
     * @return
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun printResponseBody(response: okhttp3.Response): Boolean {
        NetWorkLog.d(tag, "Response")
        var result = true
        val responseBody = response.body
        val source = responseBody?.source()
        // Requesting Long.MAX_VALUE buffers the whole body in memory. Reading a clone leaves the
        // original buffer full, so the converter can still read the body afterwards.
        source?.request(Long.MAX_VALUE)
        val buffer: Buffer? = source?.buffer
        if (buffer != null && buffer.isOpen) {
            val json = buffer.clone().readString(StandardCharsets.UTF_8)
            NetWorkLog.json(json)
            // A body that is not a Response (e.g. an HTML error page) is only logged: a throw here
            // would end the call with no answer.
            val data = try { GsonUtils.gsonToBean(json, Response::class.java) } catch (e: JsonParseException) { null }
            data?.let {
                // A null code also differs from 0, so an envelope without code gives false. A body
                // that does not parse keeps true.
                if (data.code != 0) {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * @param response
     * * 打印Response Headers
     */
    private fun printResponseHeaders(response: okhttp3.Response) {
        NetWorkLog.d(tag, "Response Headers")
        val headers = response.headers
        for (name in headers.names()) {
            // names() yields each name once and headers[name] gives its last value, so a repeated
            // header shows only one of its values.
            NetWorkLog.d(tag, " " + name + ": " + headers[name])
        }
    }

    /**
     *
     * @param originalRequest
     * * 打印请求的Post表单key&value
     */
    @Throws(IOException::class)
    private fun printQueryParameters(originalRequest: Request) {
        NetWorkLog.d(tag, "Query String Parameters")
        val body = originalRequest.body
        if (body != null) {
            val buffer = Buffer()
            // writeTo serialises the whole body, file parts included, into memory before decoding.
            body.writeTo(buffer)
            // After URL decoding, an encoded & inside a value also splits the value onto separate
            // lines. Text that is not URL-encoded (e.g. a lone %) is printed as it is.
            val text = buffer.readUtf8()
            val string = try { URLDecoder.decode(text, "UTF-8") } catch (e: IllegalArgumentException) { text }
            if (!TextUtils.isEmpty(string)) {
                val split = string.split("&")
                for (i in split.indices) {
                    NetWorkLog.d(tag, " " + split[i])
                }
            } else {
                NetWorkLog.d(tag, "  Query String Parameters is empty!")
            }
        } else {
            NetWorkLog.d(tag, " RequestBody is empty!")
        }
    }


    /**
     *
     * @param request
     * @param response
     * 打印请求的基本信息、请求头和请求体
     */
    @Throws(IOException::class)
    private fun printGeneral(request: Request, response: okhttp3.Response) {
        NetWorkLog.d(tag, "General")
        NetWorkLog.d(tag, "  Request URL: " + request.url)
        NetWorkLog.d(tag, "  Request Method: " + request.method)
        NetWorkLog.d(tag, "  Status Code: " + response.code)
        // This is the URL host name; no resolved IP address is logged.
        NetWorkLog.d(tag, "  Remote Address: " + request.url.host)
        NetWorkLog.d(tag, "  port: " + request.url.port)

        NetWorkLog.d(tag, "Request Headers")
        val headers = response.request.headers
        for (name in headers.names()) {
            NetWorkLog.d(tag, " " + name + ": " + headers[name])
        }
        NetWorkLog.d(tag, "Request Body")
        NetWorkLog.d(tag, "  Content-Type: " + request.body?.contentType())
        val copy = request.newBuilder().build()
        val buffer = Buffer()
        // A null body writes nothing, so only the indentation is logged.
        copy.body?.writeTo(buffer)
        NetWorkLog.d(tag, "  " + buffer.readUtf8())

    }

}
