/*
 * Carries the id of the clothes page being requested.
 */
package com.dream.girlfriendapp.bean

data class GetClothesPageRequest(
    val id: String,
)
