/*
 * Pairs two required strings, right and normal, as one value.
 */
package com.zalrelio.zbthz.entity

data class RightNormalBean(
    val right: String,
    val normal: String
)
