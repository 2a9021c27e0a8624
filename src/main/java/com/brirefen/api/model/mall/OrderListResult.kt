/*
 * Wraps one page of order details with paging counters; the list may be null.
 */
package com.brirefen.api.model.mall

data class OrderListResult(
    var page_num: Int,
    var page_size: Int,
    var total_page: Int,
    var total: Int,
    var list: List<OrderDetailResult>?
)
