/*
 * Groups a list of History entries under a type id and a type name.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class Local(var typeId: Int, var typeName: String, var list: List<History>):
    BaseInfo()
