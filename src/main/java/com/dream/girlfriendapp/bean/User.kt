/*
 * Plain value record for an account: id, name, email and password.
 */
package com.dream.girlfriendapp.bean

data class User(
    val id: String,
    val name: String,
    val email: String,
    val password: String
)
