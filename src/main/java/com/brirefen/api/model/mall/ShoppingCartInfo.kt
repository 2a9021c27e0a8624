package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * 购物车数据实体类
 */
data class ShoppingCartInfo (
    var page_num:Int ,
    var page_size:Int,
    var total_page:Int,
    var total:Int,
    var list: List<ShoppingCarGoodsBean>?
) : BaseInfo()
