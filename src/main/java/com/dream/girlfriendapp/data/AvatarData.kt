/*
 * Avatar profile that can travel between Android components, since @Parcelize generates its parcel
 * write and read code; lastMsg, lastMsgTime and choose are mutable, while the other fields stay
 * fixed.
 */
package com.dream.girlfriendapp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarData(
    val id: String,
    val roleId: String,
    val isFree: Boolean,
    val name: String,
    val description: String,
    val url: String,
    val thumbnailUrl: String,
    var lastMsg: String,
    var lastMsgTime: Long,
    val age: Int,
    val personality: String,
    val greeting: List<String>,
    var choose: Boolean = false // 是否已经被选中
) : Parcelable
