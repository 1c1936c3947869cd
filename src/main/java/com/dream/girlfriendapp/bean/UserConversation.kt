/*
 * Ties a conversation id to a uid and roleId, with an active flag.
 */
package com.dream.girlfriendapp.bean

data class UserConversation(
    val id: String,
    val uid: String,
    val roleId: String,
    val isActive: Boolean,
)
