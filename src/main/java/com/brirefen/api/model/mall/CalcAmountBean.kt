/*
 * Holds total, freight and payable amounts plus points as Doubles.
 */
package com.brirefen.api.model.mall

data class CalcAmountBean(
    var total_amount: Double,
    var freight_amount: Double,
    var pay_amount: Double,
    var pay_point: Double
)
