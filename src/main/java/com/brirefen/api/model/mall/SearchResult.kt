package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * 商品搜索结果分页数据
 */
data class SearchResult(
    var total_page: Int?,
    var page_num: Int?,
    var total: Int?,
    var list: List<Goods>?
) : BaseInfo() {
}
