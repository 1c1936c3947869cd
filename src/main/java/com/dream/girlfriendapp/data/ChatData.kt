/*
 * Stores one chat row as a Room entity, where type takes one of the TYPE_ constants and likeState
 * one of the STATE_ constants. The companion's toPhotoChatData builds a TYPE_IMG copy of an
 * existing row.
 */
package com.dream.girlfriendapp.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChatData(
    val content: String,
    val createdAt: Long,
    val type: Int,
    var roleId: String,
    var roleName: String? = null,
    var roleIcon: String? = null,
    var refresh: Boolean = false,
    var pos: Int = 0,
    var question: String? = null,
    var isFree: Boolean = false,
    var isLock: Boolean = true,
    var thumbnailUrl: String? = null,
    var photoUrl: String? = null,
    var photoId: String? = null,
    var giftId: String? = null,
    var datesId: String? = null,
    var defaultThumbnail: Int = 0,
    var likeState: Int = STATE_NULL
) {

    /**
     * Zero tells Room to assign a new key on insert. Because id is declared in the body,
     * data-class equals, hashCode and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    companion object {
        const val TYPE_QUESTION = 0
        const val TYPE_REPLY = 1
        const val TYPE_IMG = 2
        const val TYPE_LOAD = 3
        const val TYPE_ERROR = 4
        const val TYPE_EMPTY = 5
        const val TYPE_GIFT = 6
        const val TYPE_GIFT_MSG = 7
        const val TYPE_DATES = 8
        const val TYPE_DATES_MSG = 9

        /**
         * STATE_NULL is the default likeState for every new row.
         */
        const val STATE_NULL = 0
        const val STATE_LIKE = 1
        const val STATE_UNLIKE = 2


        /**
         * Fields are copied by position up to giftId, so datesId, defaultThumbnail and likeState
         * fall back to their defaults, and id is 0, so inserting the result creates a new row.
         */
        fun toPhotoChatData(data: ChatData): ChatData {
            return ChatData(
                data.content,
                data.createdAt,
                TYPE_IMG,
                data.roleId,
                data.roleName,
                data.roleIcon,
                data.refresh,
                data.pos,
                data.question,
                data.isFree,
                data.isLock,
                data.thumbnailUrl,
                data.photoUrl,
                data.photoId,
                data.giftId,
            )
        }
    }


}
