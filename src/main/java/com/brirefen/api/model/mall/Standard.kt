package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * 商品规格
 */
data class Standard(
    var id: Int,//主键id
    var name: String,//规格名称
    var isChecked:Boolean //判断是否被选中
):BaseInfo() {
}
