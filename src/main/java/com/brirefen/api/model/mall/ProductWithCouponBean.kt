/*
 * Links a product's id, name and product_sn to a coupon_id.
 */
package com.brirefen.api.model.mall

data class ProductWithCouponBean(
    var id: Int,
    var coupon_id: Int,
    var product_name: String,
    var product_sn: String
)
