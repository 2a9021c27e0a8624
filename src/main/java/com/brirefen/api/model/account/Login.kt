/*
 * Holds a login type, account and password as a BaseInfo model.
 */
package com.brirefen.api.model.account

import com.brirefen.api.model.BaseInfo

data class Login(
    var login_type: Int,
    var account: String,
    var password: String
) : BaseInfo()
