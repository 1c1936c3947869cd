/*
 * Names the MMKV keys the app stores, each prefixed with sk_, plus small MmkvStore accessors for
 * the language and two per-id flags. Each per-id flag appends the id to its base key, so every id
 * gets its own entry, and both flags read as true until their reset writes false.
 */
package com.dream.girlfriendapp.utils

const val LANGUAGE = "sk_language"

/**
 * Empty string when no language has been saved.
 */
fun getLanguage() = MmkvStore.getString(LANGUAGE, "")

fun setLanguage(language: String) {
    MmkvStore.putString(LANGUAGE, language)
}

//对话是否需要拉开序幕
const val CHAT_NEED_PROLOGUE = "sk_chat_need_prologue"
/**
 * Example: id 42 reads key sk_chat_need_prologue42, and an id never reset returns true.
 */
fun isChatPrologueNeeded(id: String) =
    MmkvStore.getBoolean("$CHAT_NEED_PROLOGUE$id", true)

fun resetChatPrologue(id: String) {
    MmkvStore.putBoolean("$CHAT_NEED_PROLOGUE$id", false)
}

//是否需要发送图片
const val NEED_SENT_PIC_EVENT = "sk_need_sent_pic_even"
/**
 * Same per-id scheme as the prologue flag but under its own prefix, so the two flags never share a
 * key.
 */
fun isSentPicEventNeeded(id: String) =
    MmkvStore.getBoolean("$NEED_SENT_PIC_EVENT$id", true)

fun resetSentPicEvent(id: String) {
    MmkvStore.putBoolean("$NEED_SENT_PIC_EVENT$id", false)
}

//快捷问题
const val QUICK_QUESTION_INDEX = "sk_quick_question_index"
const val QUICK_QUESTION_1 = "sk_quick_question_1"
const val QUICK_QUESTION_2 = "sk_quick_question_2"
const val QUICK_QUESTION_3 = "sk_quick_question_3"
const val QUICK_QUESTION_4 = "sk_quick_question_4"
const val QUICK_QUESTION_5 = "sk_quick_question_5"
const val QUICK_QUESTION_6 = "sk_quick_question_6"
const val QUICK_QUESTION_7 = "sk_quick_question_7"
const val QUICK_QUESTION_8 = "sk_quick_question_8"


const val TYPE_SHIP = "sk_type_ship"
const val SHIP = "sk_ship"

const val PDATA = "sk_pdata"

//user
const val GUSER_ACC = "sk_guser_acc"
const val GUSER_TK = "sk_guser_tk"
const val GUSER_DI = "sk_guser_di"
const val GUSER_US = "sk_guser_us"

const val BUS_SETAT = "sk_bus_setat"

const val GUIDE_STATE = "sk_guide_state"


//app启动
const val FIRST_APP_START_STATE = "sk_first_app_start_state"
const val FIRST_APP_INTRO_STATE = "sk_first_app_intro_state"
const val FIRST_APP_MAINPAGE_STATE = "sk_first_app_mainpage_state"

//角色
const val ROLE_NAME = "sk_role_name"
const val ROLE_URL = "sk_role_url"
const val ROLE_ID = "sk_role_id"

//用户信息
const val USER_NAME = "sk_user_name"
const val USER_GENDER = "sk_user_gender"

//角色-用户时间
const val CGHETAT_USTIMESAGE = "sk_cghetat_ustimesage"

//角色-用户聊天记录
const val USTI_CHAT_MESSAGE = "sk_ustichatmesage"

//need message turn paid state
const val NEED_MESSAGE_TURN_PAID = "sk_need_message_turn_paid"

//language
const val FIRST_SET_LANGUAGE = "sk_first_set_language"

//第一次进入主页
const val FIRST_IN_HOME = "sk_first_in_home"

//角色最后一条消息和时间
const val ROLE_LAST_MSG = "sk_role_last_msg"
const val ROLE_LAST_MSG_TIME = "sk_role_last_msg_time"
