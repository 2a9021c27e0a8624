/*
 * Holds a left and right text pair plus an isCopy flag.
 */
package com.brirefen.api.model.mall

data class OrderDetailInfo(
    var isCopy: Boolean,

    var left: String,

    var right: String? = null,
){
    /**
     * Two-argument form fixes isCopy to false; right must still be passed, possibly null.
     */
    constructor(left: String, right: String?): this(false, left, right)
}
