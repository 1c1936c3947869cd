package com.dream.girlfriendapp.bean

// 1. 最外层（类型固定）
data class RolePage(
    val id: String,
    val roleData: List<RoleData>
)
