package com.brirefen.api.model.mall

/**
 * 可以领取的优惠券的商品分类
 */
data class CategoryWithCouponBean(
    var id : Int,
    var coupon_id : Int,
    var productCategory_id : Int,
    var productCategoryName : String,//产品名称
    var parentCategoryName : String,//父分类名称
)
