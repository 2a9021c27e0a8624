/*
 * Holds a user's messaging account id, token and type, with its creation and update times.
 */
package com.brirefen.api.model

data class UserExternalBean(
    val create_time: String,
    val id: Long,
    val im_account_id: String,
    val im_token: String,
    val im_type: Int,
    val update_time: String,
    val user_id: Long
): BaseInfo()
