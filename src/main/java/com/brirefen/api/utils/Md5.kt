/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters; bytes below
 * 0x10 get a leading zero, so 0x05 becomes "05".
 */
package com.brirefen.api.utils

import java.security.MessageDigest

class Md5 {
    fun encryptByMd5(value: String): String {
        val instance = MessageDigest.getInstance("MD5")
        val digest = instance.digest(value.toByteArray(Charsets.UTF_8))
        val sp = StringBuilder()
        for (byte in digest) {
            val value = byte.toInt() and 0xff
            if (value < 0x10) {
                sp.append("0")
            }
            sp.append(Integer.toHexString(value))
        }
        return sp.toString()
    }
}
