/*
 * Converts a response body by reading it fully as UTF-8 and parsing it once as the Response
 * envelope. When the envelope's code is 110000, its msg is shown as a toast and null is returned.
 * Otherwise the same JSON is parsed into T with the given Gson adapter.
 */
package com.brirefen.api.dao

import com.google.gson.TypeAdapter
import com.brirefen.api.utils.GsonUtils
import com.brirefen.api.utils.ToastUtil
import java.nio.charset.StandardCharsets
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Description: 该类的作用：转换器中判定成功与否
 */
class KYTYResBodyConverter<T>(var adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T?> {
    override fun convert(value: ResponseBody): T? {
        val source = value.source()
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        val json = buffer.readString(StandardCharsets.UTF_8)
        val data = GsonUtils.gsonToBean(json, Response::class.java)
        if (data != null) {
            if (data.code == 110000) {
                ToastUtil.showToast(data.msg)
                return null
            }
        }
        return adapter.fromJson(json)
    }
}
