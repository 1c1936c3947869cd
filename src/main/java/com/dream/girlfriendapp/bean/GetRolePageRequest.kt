/*
 * Carries the id of the role page being requested.
 */
package com.dream.girlfriendapp.bean

data class GetRolePageRequest(
    val id: String,
)
