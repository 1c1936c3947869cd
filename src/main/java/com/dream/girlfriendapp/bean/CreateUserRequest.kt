/*
 * Wraps a single non-null User as the body for a user creation request.
 */
package com.dream.girlfriendapp.bean

data class CreateUserRequest(
    val user: User,
)
