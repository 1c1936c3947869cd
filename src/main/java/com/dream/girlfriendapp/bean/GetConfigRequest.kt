/*
 * Carries the id of the configuration record being requested.
 */
package com.dream.girlfriendapp.bean

data class GetConfigRequest(
    val id: String,
)
