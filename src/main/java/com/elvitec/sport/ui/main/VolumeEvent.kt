/*
 * Data event holding only an isChange flag, with data-class equality and copy.
 */
package com.elvitec.sport.ui.main

data class VolumeEvent(
    //是否更新界面事件；
    var isChange: Boolean
)
