/*
 * Holds one conversation message; every field has a default of an empty string, 0L or false, so no
 * argument is required.
 */
package com.dream.girlfriendapp.bean

data class Message(
    val id: String = "",
    val conversationId: String = "",
    val senderId: String = "",
    val content: String = "",
    val createdAt: Long = 0L,
    val photoId: String = "",
    val thumbnailUrl: String = "",
    val photoUrl: String = "",
    val giftId: String = "",
    val preset: Boolean = false
)
