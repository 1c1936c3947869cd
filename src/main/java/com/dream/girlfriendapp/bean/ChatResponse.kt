/*
 * Chat reply that wraps the single message sent back.
 */
package com.dream.girlfriendapp.bean

data class ChatResponse(
    val message: Message
)
