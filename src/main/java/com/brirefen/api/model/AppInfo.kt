/*
 * Data class with version numbers, an update link, texts and an Int type.
 */
package com.brirefen.api.model

data class AppInfo(
    var versionCode: Int,
    var versionName: String,
    var updateUrl: String,
    var content: String,
    var title: String,
    var webLink: String,
    var type: Int,
) : BaseInfo()
