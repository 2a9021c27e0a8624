/*
 * BaseInfo holding a single SMS code string, mutable through its var.
 */
package com.brirefen.api.model

data class SmsCode(var smsCode: String) : BaseInfo()
