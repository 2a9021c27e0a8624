/*
 * Same fields as AppInfo, but a plain class, so it has no generated equals, copy or toString.
 */
package com.brirefen.api.model

class AppVersion(
    var versionCode: Int,
    var versionName: String,
    var updateUrl: String,
    var content: String,
    var title: String,
    var webLink: String,
    var type: Int,
) : BaseInfo()
