/*
 * Authentication result pairing the returned user with its token.
 */
package com.dream.girlfriendapp.bean

data class AuthenticateResponse(
    val user: User,
    val token: Token
)
