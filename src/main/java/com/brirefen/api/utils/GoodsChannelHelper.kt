/*
 * Shared key names for channel id, user id and type, plus three integer channel type values: video
 * 0, live 1, ad 2.
 */
package com.brirefen.api.utils

object GoodsChannelHelper {

    //通路id 类型
    const val CHANNEL_TYPE_ID_KEY = "channel_id"

    //通路userID
    const val CHANNEL_TYPE_USER_ID_KEY = "channel_user_id"

    //通路类型类型
    const val CHANNEL_TYPE_TYPE_KEY = "channel_type"

    const val CHANNEL_TYPE_VALUE_VIDEO = 0
    const val CHANNEL_TYPE_VALUE_LIVE = 1
    const val CHANNEL_TYPE_VALUE_AD = 2
}
