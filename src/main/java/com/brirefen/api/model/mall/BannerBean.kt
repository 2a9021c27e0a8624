/*
 * Describes a banner with an image and a redirect target.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class BannerBean(
    var id: Int,
    var h5_url: String,
    var img_url: String,
    var pic: String?,
    var redirect_type: Int,
    var redirect_id: Int,
    var redirect_value: String
) : BaseInfo() {
    /**
     * Image-only banner: redirect type and id are -1.
     */
    constructor(img_url: String) : this(0, "", img_url, null, -1, -1, "")

    fun getImg_url_(): String {
        // Uses pic when it is non-null, otherwise img_url.
        return pic ?: img_url
    }

}
