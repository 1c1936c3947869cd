package com.dream.girlfriendapp.bean

// 2. roleData（每个 item 都有 role 字段，类型固定）
data class RoleData(
    val role: Role
)
