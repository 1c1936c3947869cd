/*
 * Holds a token string with its issue and expiry times as Long values.
 */
package com.dream.girlfriendapp.bean

data class Token(
    val token: String,
    val expireAt: Long,
    val issuedAt: Long
)
