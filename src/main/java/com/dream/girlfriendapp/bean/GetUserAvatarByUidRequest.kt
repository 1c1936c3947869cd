/*
 * Carries the uid whose avatar is being requested.
 */
package com.dream.girlfriendapp.bean

data class GetUserAvatarByUidRequest(
    val uid: String,
)
