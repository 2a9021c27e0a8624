/*
 * Groups banner, menu and goods lists into one BaseInfo-derived object.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class Mall(
    var banners: MutableList<BannerBean>,

    var menus: MutableList<Menu>,

    var list: MutableList<Goods>
):BaseInfo()
