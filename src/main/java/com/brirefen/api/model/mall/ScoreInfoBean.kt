/*
 * Holds one points entry for a user: the linked item and type, point amount, balance, status,
 * freeze and thaw times.
 */
package com.brirefen.api.model.mall

/**
 * Only point may be null; every other field must be present when an instance is built.
 */
data class ScoreInfoBean(
    var id: Int,
    var user_id: Int,
    var link_id: String,
    var link_type: String,
    var type: Int,
    var title: String,
    var point: String?,
    var balance: Int,
    var mark: String,
    var status: Int,
    var frozen_time: Int,
    var thaw_time: String,
    var create_time: String,
    var update_time: String
)
