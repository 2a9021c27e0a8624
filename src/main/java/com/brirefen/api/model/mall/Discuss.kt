/*
 * Holds an entry's image link, star value, name, description text and ImageUrl list.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class Discuss(
    var imgUrl: String,
    var star : Int,
    var name : String,
    var des : String,
    var imgUrls : List<ImageUrl>
) : BaseInfo()
