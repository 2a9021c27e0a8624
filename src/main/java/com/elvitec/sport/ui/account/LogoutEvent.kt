package com.elvitec.sport.ui.account

/**
 * Description: 该类的作用：登出回调事件
 */
data class LogoutEvent(
    //是否更新界面事件；
    var logout: Boolean
)
