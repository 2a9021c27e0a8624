/*
 * Stateless input checks. The password checks show a string-resource toast when they fail, while
 * the phone and flag checks only return a result.
 */
package com.elvitec.sport.util

import android.content.Context
import android.text.TextUtils
import com.brirefen.api.utils.ToastUtil
import com.brirefen.zbthz.R
import java.util.regex.Pattern

object ValidateUtil {
    fun validatePhone(context: Context?, userPhone: String): Boolean {
        return isMobile(userPhone)
    }

    //手机号正则判断
    private fun isMobile(strMobile: String): Boolean {
        // Matches exactly 11 digits starting with 1; ten digits or a leading 2 fails.
        val p = Pattern.compile("^[1]([0-9]{2})[0-9]{8}\$")
        val m = p.matcher(strMobile)
        return m.find()
    }

    fun validatePwd(context: Context, password: String): Boolean {
        // Length must be 6 to 16 inclusive; a 5-character password fails.
        if (TextUtils.isEmpty(password) || password.length < 6 || password.length > 16) {
            ToastUtil.showToast(context.getString(R.string.error_pwd_less_6))
            return false
        }
        return true
    }

    fun validatePwdSame(context: Context, pwd: String, rePwd: String?): Boolean {
        if (pwd == rePwd!!) return true
        ToastUtil.showToast(context.getString(R.string.error_pwd_no_same))
        return false
    }

    /**
     * 判断证书标志位中是否含有任一指定位
     */
    fun checkCert(cert: Int): Boolean {
        // Infix and binds tighter than >, so each term tests one bit. For example, 0x81 passes
        // through 0x80, while 0x1 fails.
        return cert and 0x2 > 0 ||
                cert and 0x4 > 0 ||
                cert and 0x80 > 0 ||
                cert and 0x100 > 0 ||
                cert and 0x200 > 0
    }
}
