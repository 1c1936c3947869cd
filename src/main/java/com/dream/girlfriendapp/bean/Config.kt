/*
 * Holds a configuration record: its id, five page id strings and jsonData text, all non-null.
 */
package com.dream.girlfriendapp.bean

data class Config(
    val id: String,
    val coinPackagePageId: String,
    val giftPageId: String,
    val taskPageId: String,
    val rolePageId: String,
    val clothesPageId: String,
    val jsonData: String,
)
