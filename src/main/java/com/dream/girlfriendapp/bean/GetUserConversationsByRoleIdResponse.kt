package com.dream.girlfriendapp.bean

/**
 * The capitalised property name is kept as written, so renaming it changes the field's name.
 */
data class GetUserConversationsByRoleIdResponse(
    val UserConversations: List<UserConversation>
)
