/*
 * Holds the fields for creating an order, either from the selected cart items or directly from one
 * product, sku and quantity.
 */
package com.brirefen.api.model.mall

/**
 * The secondary constructor passes its nine values straight through and sets channel_type,
 * channel_id and channel_user_id to null, so orders without channel details need not name them;
 * only user_receive_address_id must be given.
 */
data class CreateOrderInfo (
    var user_receive_address_id: Int, // 收货地址的id
    var user_coupon_id: Int?, // 使用的优惠券的id
    var use_point: Int?, // 使用的积分
    var pay_type: Int?, // 支付方式0->未支付；1->支付宝；2->微信
    var cart_item_ids: List<Int>?, // 该订单选中的所有的购物车的购物项的id
    var note: String?, // 订单备注
    var product_id: Int?, // 如果是直接下单则不需要购物车，此时需要参数商品的信息
    var sku_id: Int?, // sku的id
    var quantity: Int?, // 购买的数量
    var channel_type: Int? ,// 订单创建的渠道， 1自己， 2分销， 3合伙人
    var channel_id : Int?, // 代理人的审核id
    var channel_user_id: Int? // 代理人的user id
) {
    // 不带渠道信息的下单
    constructor(
        user_receive_address_id: Int,
        user_coupon_id: Int?,
        use_point: Int?,
        pay_type: Int?,
        cart_item_ids: List<Int>?,
        note: String?,
        product_id: Int?,
        sku_id: Int?,
        quantity: Int?
    ) : this(
        user_receive_address_id, user_coupon_id, use_point, pay_type, cart_item_ids, note, product_id, sku_id,
        quantity, null, null, null
    )
}
