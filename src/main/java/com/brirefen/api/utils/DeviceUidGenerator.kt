/*
 * Gives a per-install id. On the first call it writes a random UUID without dashes, 32 hex
 * characters, to the file install in filesDir; every call then returns that file's text.
 */
package com.brirefen.api.utils

import android.content.Context
import java.io.File
import java.util.UUID

class DeviceUidGenerator(var context: Context) {

    private val tag = "DeviceUidGenerator"

    fun generate(): String {
        NetWorkLog.d(tag, "From uuid")
        return fromUUID()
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
