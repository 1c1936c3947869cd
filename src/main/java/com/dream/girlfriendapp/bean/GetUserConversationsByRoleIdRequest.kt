/*
 * Sends a list of role ids under the singular field name roleId.
 */
package com.dream.girlfriendapp.bean

data class GetUserConversationsByRoleIdRequest(
    val roleId: List<String>,
)
