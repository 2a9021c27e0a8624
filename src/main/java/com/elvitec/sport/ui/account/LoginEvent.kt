package com.elvitec.sport.ui.account

import com.brirefen.api.model.User

/**
 * Description: 登录回调事件
 */
data class LoginEvent(
    //是否更新界面事件；
    var refresh: Boolean,
    //登录返回的用户信息；
    var user: User
)
