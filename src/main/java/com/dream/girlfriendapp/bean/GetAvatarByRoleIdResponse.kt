/*
 * Returns the avatars found for a role id as a non-null list.
 */
package com.dream.girlfriendapp.bean

data class GetAvatarByRoleIdResponse(
    val avatars: List<Avatar>,
)
