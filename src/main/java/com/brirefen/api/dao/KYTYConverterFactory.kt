/*
 * Plugs Gson into Retrofit in both directions: replies are parsed by KYTYResBodyConverter through
 * a Gson adapter, and request bodies are serialised to JSON.
 */
package com.brirefen.api.dao

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Description: 该类的作用：响应体经 KYTYResBodyConverter 解析，@Body 参数以 json 发送
 */
class KYTYConverterFactory(private val gson: Gson) : Converter.Factory() {

    /**
     * The adapter is looked up from the full declared Type, so a generic reply type such as a list
     * keeps its element type when parsed.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = KYTYResBodyConverter(gson.getAdapter(TypeToken.get(type)))

    /**
     * Serialises with the declared parameter type rather than the value's runtime class, so Gson
     * picks that type's adapter.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
        gson.toJson(value, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
