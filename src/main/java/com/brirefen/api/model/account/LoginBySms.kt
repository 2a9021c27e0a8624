/*
 * Carries a login request whose eight nullable fields are filled by three secondary constructors,
 * each setting only its own group and leaving the others null.
 */
package com.brirefen.api.model.account

import com.brirefen.api.model.BaseInfo

data class LoginBySms(
    var login_type: Int,
    var area_code: String?,
    var phone: String?,
    var sms_code: String?,
    var account: String?,
    var password: String?,
    var mobile_verify_token: String?,
    var mobile_verify_id: String?
) : BaseInfo() {
    /**
     * SMS login: account, password and verify fields stay null.
     */
    constructor(loginType: Int, areaCode: String, phone: String, smsCode: String) : this(
        loginType,
        areaCode,
        phone,
        smsCode,
        null,
        null,
        null,
        null
    )

    /**
     * Account-password login: area code, phone, SMS code and verify fields stay null.
     */
    constructor(loginType: Int, account: String, password: String) : this(
        loginType, null, null, null, account, password, null, null
    )

    // 手机号校验 token 登录，login_type 固定为 3
    constructor(mobile_verify_token: String, mobile_verify_id: String) : this(
        3, null, null, null, null, null,
        mobile_verify_token, mobile_verify_id
    )
}
