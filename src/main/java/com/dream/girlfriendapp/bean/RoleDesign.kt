package com.dream.girlfriendapp.bean

// 4. roleDesign（角色设计，类型固定）
data class RoleDesign(
    val age: Int,
    val greeting: List<String>,
    val personality: String
)
