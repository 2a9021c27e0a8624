/*
 * Holds a picture's URI string and display name, both nullable and mutable, defaulting to null.
 */
package com.zalrelio.zbthz.ui.main

data class LocalPicBean(
    var uriPath: String? = null,
    var name: String? = null
)
