package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

//订单列表
data class Orders(
    var pageNum: Int,
    var pageSize: Int,
	var totalPage: Int,
    var total: Int,
    var list: List<Order>
):BaseInfo()
