package com.dream.girlfriendapp.data

/**
 * Pairs two strings, t and i, in one immutable value.
 */
data class GtiData(
    val t: String,
    val i: String
    )
