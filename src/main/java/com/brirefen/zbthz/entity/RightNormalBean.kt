/*
 * Pairs a required right string with a required normal string.
 */
package com.brirefen.zbthz.entity

data class RightNormalBean(
        val right: String,
        val normal: String
)
