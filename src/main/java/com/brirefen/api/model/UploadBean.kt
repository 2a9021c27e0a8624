/*
 * Describes an uploaded item by its id, a path and a full path.
 */
package com.brirefen.api.model

data class UploadBean(
    var id: String,
    var path: String,
    var full_path: String
)
