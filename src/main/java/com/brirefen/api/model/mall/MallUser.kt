/*
 * Plain data holder for a user's name fields, avatar, points and counts.
 */
package com.brirefen.api.model.mall

data class MallUser(
    var username: String,

    var nickname: String,

    var avatar: String,

    var point: Int,

    var coupon_count: Int,

    var collect_count: Int
)
