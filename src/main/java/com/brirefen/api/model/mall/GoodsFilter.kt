/*
 * Carries search criteria for product lists: keyword, brand, category, sort order and page
 * position.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class GoodsFilter(
    var keyword: String,
    var brandId: Int,
    var categoryId: Int,
    var pageNum: Int,
    var pageSize: Int,
    var sort: Int
) : BaseInfo()
