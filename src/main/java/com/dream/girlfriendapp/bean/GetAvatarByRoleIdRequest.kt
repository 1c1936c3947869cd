/*
 * Carries the single role id whose avatars are being requested.
 */
package com.dream.girlfriendapp.bean

data class GetAvatarByRoleIdRequest(
    val roleId: String,
)
