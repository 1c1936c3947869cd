/*
 * Pairs a Clothes item with whether the user has purchased it.
 */
package com.dream.girlfriendapp.bean

data class UserClothes(
    val isPurchased: Boolean,
    val clothes: Clothes
)
