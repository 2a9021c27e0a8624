/*
 * Holds one mall category: display fields, a sort value, its parent's id and a mutable checked
 * flag.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class CategoryInfo(
    var id : Int,
    var name: String,
    var isChecked : Boolean,
    var icon: String,
    var keywords: String,
    var description: String,
    var sort: Int,
    var parentId: Int,
    var sub_category_count: Int, //当前分类下非二级分类的个数
) : BaseInfo()
