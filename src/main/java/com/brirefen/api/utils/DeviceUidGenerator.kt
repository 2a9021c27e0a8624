package com.brirefen.api.utils

import android.content.Context
import java.io.File
import java.util.UUID

class DeviceUidGenerator(var context: Context) {

    private val tag = "DeviceUidGenerator"

    fun generate(): String {
        var deviceId = ""

            NetWorkLog.d(tag, "From uuid")
            deviceId = fromUUID()

        return deviceId
    }

    private fun fromUUID(): String {
        val uuidFile = File(context.filesDir, "install")
        if (!uuidFile.exists()) {
            val uuid = UUID.randomUUID().toString().replace("-", "")
            NetWorkLog.d(tag, uuid)
            uuidFile.writeText(uuid)
        }
        return uuidFile.readText()
    }
}
