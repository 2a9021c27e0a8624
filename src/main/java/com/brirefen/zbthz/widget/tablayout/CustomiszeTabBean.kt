package com.brirefen.zbthz.widget.tablayout

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * One tab of CustomizeTabLayout: its title, the title colours and the icons when selected and not.
 */
data class CustomiszeTabBean(
    val title: String,
    @ColorInt val selectColor: Int,
    @ColorInt val unSelectColor: Int,
    @DrawableRes val selectIcon: Int,
    @DrawableRes val unselectIcon: Int
)
