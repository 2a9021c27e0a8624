/*
 * Carries one order's id, number, order and pay status codes with their display names, and its
 * goods.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class Order(
    var id: Int,

    //订单编号
    var no: String,

    //订单状态
    var orderStatus: Int,

    var orderStatusName: String,

    //支付状态
    var payStatus: Int,

    var payStatusName: String,

    var list: MutableList<Goods>
): BaseInfo()
