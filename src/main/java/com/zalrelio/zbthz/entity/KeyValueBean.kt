/*
 * An immutable pair of optional strings with a mutable selection flag.
 */
package com.zalrelio.zbthz.entity

data class KeyValueBean(
    val name: String? = null,
    val des: String? = null,
    var selected: Boolean = false
)
