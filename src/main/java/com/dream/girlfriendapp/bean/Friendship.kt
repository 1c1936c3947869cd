/*
 * Pairs an id with a Long friendship value; neither field may be null.
 */
package com.dream.girlfriendapp.bean

data class Friendship(
    val id: String,
    val friendship: Long
)
