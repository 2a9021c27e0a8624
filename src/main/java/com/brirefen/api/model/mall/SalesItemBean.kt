/*
 * Describes one sold item's attribute, quantity, name and picture, each nullable, on top of
 * BaseInfo.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class SalesItemBean(
    var attr: String?,
    var product_quantity: String?,
    var product_name: String?,
    var product_pic: String?
) : BaseInfo()
