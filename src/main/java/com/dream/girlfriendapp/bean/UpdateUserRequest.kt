/*
 * Pairs a User with optional field masks; field_masks is null when not given.
 */
package com.dream.girlfriendapp.bean

data class UpdateUserRequest(
    val user: User,
    val field_masks: List<String>? = null
)
