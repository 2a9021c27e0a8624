/*
 * Describes one menu entry with display fields, a status, a sort value and redirect fields.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * Every field is a mutable var, so data-class equality and hashCode follow current values.
 */
data class Menu(
    var id: Int,

    var name: String,

    var icon: String,

    var pic: String,

    var status: Int,

    // 跳转类型
    var redirect_type: Int,

    var redirect_id: Int,

    var redirect_value: String,

    var redirect_name: String,

    var sort: Int,

    var resId: Int,

    //是否是商品点击
    var isGoods: Boolean

): BaseInfo()
