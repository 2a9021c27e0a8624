/*
 * Holds one promotion-list entry for an order item: its brokerage, real amount, product details,
 * status and timestamps.
 */
package com.brirefen.api.model.mall

/**
 * Every field is non-null except update_time, which defaults to null and may be omitted.
 */
data class PromotionListBean(
    val brokerage: Double,
    val channel_id: Int,
    val channel_type: Int,
    val create_time: String,
    val id: Int,
    val order_id: Int,
    val order_item_id: Int,
    val order_sn: String,
    val payment_time: String,
    val product_brand: String,
    val product_id: Int,
    val product_name: String,
    val product_pic: String,
    val real_amount: Double,
    val status: Int,
    val update_time: String? = null,
    val user_id: Int
)
