/*
 * Pairs an integer id with a name, and Local groups these into lists.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class History(var id: Int,  var name: String) : BaseInfo()
