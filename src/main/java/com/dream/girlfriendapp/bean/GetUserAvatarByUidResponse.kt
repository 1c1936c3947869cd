/*
 * Holds at most one Avatar, which may be null, unlike the role lookup's list.
 */
package com.dream.girlfriendapp.bean

data class GetUserAvatarByUidResponse(
    val avatars: Avatar?,
)
