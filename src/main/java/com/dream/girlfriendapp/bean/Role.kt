package com.dream.girlfriendapp.bean

// 3. roleData.role（核心角色数据）
data class Role(
    val id: String,
    val avatar: Avatar,
    val roleDesign: RoleDesign
)
