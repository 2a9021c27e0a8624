/*
 * Holds a name and description pair with a mutable selection flag.
 */
package com.brirefen.zbthz.entity

data class KeyValueBean(
    val name: String? = null,
    val des: String? = null,
    var selected: Boolean = false
)
