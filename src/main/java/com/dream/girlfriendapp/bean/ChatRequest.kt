/*
 * Chat request sending one message to the role named by roleId.
 */
package com.dream.girlfriendapp.bean

data class ChatRequest(
    val message: Message,
    val roleId: String
)
