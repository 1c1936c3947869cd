/*
 * Carries an error message, optional details and code, defaulting to empty message, null details,
 * and -1.
 */
package com.dream.girlfriendapp.bean

data class ErrorMsg(
    val message: String? = "",
    val details: List<String>? = null,
    val code: Int = -1,
)
