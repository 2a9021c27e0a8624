/*
 * Data event pairing a refresh flag with a tab position.
 */
package com.elvitec.sport.ui.main

data class MainTabEvent(
    //是否更新界面事件；
    var refresh: Boolean,
    //标签位置；
    var position: Int
)
