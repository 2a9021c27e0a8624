/*
 * Gson-mapped JSON envelope with code, data, success and msg; isSuccess reads a missing success as
 * false.
 */
package com.brirefen.api.dao

import com.google.gson.annotations.SerializedName
import com.brirefen.api.model.BaseInfo

class Response<T> : BaseInfo() {
    @JvmField
    @SerializedName("code")
    var code: Int? = null

    @JvmField
    @SerializedName("data")
    var data: T? = null

    @JvmField
    @SerializedName("success")
    var success: Boolean? = null

    @JvmField
    @SerializedName("msg")
    var msg = ""

    val isSuccess: Boolean
        get() = this.success?: false
}
