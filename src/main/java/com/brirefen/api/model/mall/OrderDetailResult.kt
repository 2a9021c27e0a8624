/*
 * Holds one mall order's full detail in a single record: its money amounts, payment, shipping and
 * confirmation state, receiver address, timestamps, ordered items and a list of integers for
 * bottom buttons. It extends BaseInfo and adds no logic of its own beyond the members Kotlin
 * generates for a data class. Only id, status and bottomBtnList can be reassigned; every other
 * property is fixed once built.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * The generated equals, hashCode, copy and toString cover only these constructor properties, not
 * anything in BaseInfo. They include the mutable bottomBtnList, so adding to that list changes the
 * hash of an order already stored in a hash-based set. promotion_amount, point_amount and
 * discount_amount are Strings, while total_amount and pay_amount are Doubles. A discount of "5.00"
 * must be parsed before it can be taken from a pay_amount of 100.0. Nullable fields such as
 * coupon_amount or order_item_list need a null check before use.
 */
data class OrderDetailResult(var id: Int,
                             val user_id: Int,
                             val user_coupon_id: Int?,
                             val order_sn: String,
                             val username: String,
                             val total_amount: Double,
                             val pay_amount: Double,
                             val freight_amount: Double?,
                             val promotion_amount: String,
                             val point_amount: String,
                             val coupon_amount: Double?,
                             val discount_amount: String,
                             val pay_type: Int,
                             val pay_point: Double,
                             val source_type: Int,
                             var status: Int,
                             val order_type: Int,
                             val shipper_name: String?,
                             val shipper_code: String?,
                             val logistic_code: String?,
                             val auto_confirm_day: Int?,
                             val auto_confirm_time: Long?,
                             val point: Int,
                             val receiver_name: String,
                             val receiver_phone: String,
                             val receiver_post_code: String?,
                             val receiver_province: String,
                             val receiver_province_code: String?,
                             val receiver_city: String,
                             val receiver_city_code: String?,
                             val receiver_region: String,
                             val receiver_region_code: String?,
                             val receiver_detail_address: String?,
                             val note: String,
                             val confirm_status: Int,
                             val is_deleted: Int?,
                             val use_point: Int,
                             val payment_time: String?,
                             val delivery_time: String?,
                             val receive_time: String?,
                             val comment_time: String?,
                             val create_time: String,
                             val update_time: String?,
                             val payment_type: String?,
                             val cancel_time: String?,
                             val cancel_type: Int?,
                             val order_item_list: List<OrderItemListBean>?,
                             val order_over_time: Long?,
                            var bottomBtnList:ArrayList<Int>

                             ) : BaseInfo()
