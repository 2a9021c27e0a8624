/*
 * Describes one mall product: ids, name, image, category, brand, regular and promotion prices,
 * sales and stock as text, plus several boolean flags.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * Only isMall has a default, and because sort and isGrey follow it, a caller can leave it out only
 * by using named arguments.
 */
data class Goods(
    var id: Int,                    // 商品id
    var product_id: Int,             // 商品id
    var name: String,               // 商品名
    var pic: String,                // 商品图片
    var product_category_name: String,  // 分类名称
    var price: Double,               // 商品价格
    var promotion_price: Double,      // 折扣价格
    var brand_name: String,         // 品牌名称
    var sale: String,              // 销量
    var stock: String,             // 库存
    var isChecked: Boolean,
    var recommended: Boolean,
    var brokerage: Double,
    var isMall: Boolean = true,      //是否商城商品
    var sort: Int,
    var isGrey: Boolean

) : BaseInfo()
