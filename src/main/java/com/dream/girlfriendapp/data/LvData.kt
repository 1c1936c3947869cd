package com.dream.girlfriendapp.data

/**
 * Bundles two strings and two Int fields, min and max, into one immutable value.
 */
data class LvData(
    val lv:String,
    val nextLv:String,
    val min:Int,
    val max:Int
)
