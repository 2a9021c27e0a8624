/*
 * Groups five amounts as Double: expired, pending settlement, settled, pending withdrawal and
 * withdrawn.
 */
package com.brirefen.api.model.mall

data class GoodsPromotionDes(
    val expired_amount: Double,
    val pending_settlement_amount: Double,
    val settled_amount: Double,
    val total_pending_withdrawal_amount: Double,
    val total_withdrawn_amount: Double
)
