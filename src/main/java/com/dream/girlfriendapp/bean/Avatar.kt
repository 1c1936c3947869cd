package com.dream.girlfriendapp.bean

/**
 * 头像数据模型。
 */
data class Avatar(
    val id: String,
    val roleId: String,
    val clothesId: String,
    val isFree: Boolean,
    val name: String,
    val description: String,
    val url: String,
    val thumbnailUrl: String
)
