/*
 * Holds a picture's URI path and name, both optional and mutable.
 */
package com.brirefen.zbthz.ui.main

data class LocalPicBean(var uriPath: String? = null, var name: String? = null)
