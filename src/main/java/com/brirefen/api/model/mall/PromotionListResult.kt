/*
 * Wraps one page of PromotionListBean entries with mutable paging counters and totals.
 */
package com.brirefen.api.model.mall

data class PromotionListResult(
    var page_num: Int,
    var page_size: Int,
    var total: Int,
    var total_page: Int,
    var list: List<PromotionListBean>
)
