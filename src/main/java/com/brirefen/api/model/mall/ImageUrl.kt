/*
 * Wraps a single image address string in a BaseInfo subclass.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class ImageUrl(
    var imgUrl: String
) : BaseInfo()
