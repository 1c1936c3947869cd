package com.dream.girlfriendapp.bean

/**
 * The conversations arrive under the JSON key "userConversations", the property's name.
 */
data class GetUserConversationsByRoleIdResponse(
    val userConversations: List<UserConversation>
)
