/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and returns the ciphertext as hex, and
 * reverses that. Both directions build the cipher from the same fixed IV and key string, so only
 * text encrypted with those values decrypts.
 */
package com.brirefen.api.utils

import android.text.TextUtils
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Des {

    private var IV = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)//使用自定义向量
    private var KEY_DES = "changeme" //加解密密钥

    fun decryptDes(decryptStr: String): String {
        // Empty input returns an empty string without touching the cipher; malformed hex or bad
        // padding makes doFinal throw.
        return if (!TextUtils.isEmpty(decryptStr)) {
            val byteMi: ByteArray = hexStrToBytes(decryptStr)
            val iv = IvParameterSpec(IV)
            val spec = SecretKeySpec(KEY_DES.toByteArray(), "DES")
            val cipher: Cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, spec, iv)
            val decryptBytes: ByteArray = cipher.doFinal(byteMi)
            String(decryptBytes)
        }else{
            ""
        }
    }



    fun encryptDes(encryptStr: String): String {
        val iv = IvParameterSpec(IV)
        val spec = SecretKeySpec(KEY_DES.toByteArray(), "DES")
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, spec, iv)
        val encryptBytes = cipher.doFinal(encryptStr.toByteArray())
        return bytesToHexStr(encryptBytes)
    }

    private fun bytesToHexStr(byteArray: ByteArray): String {
        val sb = StringBuilder()
        for (index in byteArray.indices) {
            // Masking with 0xFF keeps negative bytes positive, and short results are padded: byte
            // 0x0A gives "a", written as "0a", so each byte becomes two lowercase hex digits.
            var tmp = Integer.toHexString(0xFF and byteArray[index].toInt())
            if (tmp.length < 2) {
                sb.append(0)
            }
            sb.append(tmp)
        }
        return sb.toString()
    }

    private fun hexStrToBytes(hexStr: String): ByteArray {
        var hexStr = hexStr
        // Uppercasing lets the lowercase output of bytesToHexStr match the uppercase table in
        // charToByte. Each pair becomes one byte, e.g. "0a" gives 0 shl 4 or 10 = 10.
        hexStr = hexStr.uppercase(Locale.ROOT)
        val hexStrLength: Int = hexStr.length / 2
        val hexChars: CharArray = hexStr.toCharArray()
        val byteArray = ByteArray(hexStrLength)
        for (i in 0 until hexStrLength) { //高位左移4位后与低位合并
            val nByte = charToByte(hexChars[i * 2]).toInt() shl 4 or charToByte(hexChars[i * 2 + 1]).toInt()
            byteArray[i] = nByte.toByte()
        }
        return byteArray
    }

    private fun charToByte(char: Char): Byte {
        return "0123456789ABCDEF".indexOf(char).toByte()
    }
    
}
