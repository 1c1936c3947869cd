/*
 * Request body carrying a single id and nothing else.
 */
package com.dream.girlfriendapp.bean

data class SetUserAvatarRequest(
    val id: String
)
