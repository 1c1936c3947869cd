/*
 * Page of clothes identified by id, holding a list of UserClothes.
 */
package com.dream.girlfriendapp.bean

data class ClothesPage(
    val id: String,
    val userClothes: List<UserClothes>
)
