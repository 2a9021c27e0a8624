/*
 * Holds an access token with its expiry, stored both as a number and as text.
 */
package com.brirefen.api.model

data class TokenInfo(
    var token:String,
    var expiresAt:Long,
    var expiresIn:String) : BaseInfo() {
}
