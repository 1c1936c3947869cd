/*
 * Carries the id whose friendship value is being requested.
 */
package com.dream.girlfriendapp.bean

data class GetFriendshipRequest(
    val id: String,
)
