/*
 * Request body with login, token and device id for authentication.
 */
package com.dream.girlfriendapp.bean

data class AuthenticateRequest(
    val login: String,
    val token: String,
    val deviceId: String
)
