/*
 * Clothing item with image URLs, category, coin amount and new flag.
 */
package com.dream.girlfriendapp.bean

data class Clothes(
    val id: String,
    val url: String,
    val category: String,
    val thumbnailUrl: String,
    val coins: Long,
    val description: String,
    val isNew: Boolean
)
