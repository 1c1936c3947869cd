package com.dream.girlfriendapp.utils

import android.content.Context
import com.dream.girlfriendapp.App
import com.tencent.mmkv.MMKV

/**
 * Every method initializes lazily through App.instance if initialize was not called first, so
 * App.instance must already be set.
 */
object MmkvStore {
    private var mmkv: MMKV? = null
    /**
     * Each call reassigns the default instance, so calling it again is allowed.
     */
    fun initialize(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * 存储字符串
     * @param key 键
     * @param value 值
     * @return 是否成功
     */
    fun putString(key: String, value: String): Boolean {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.encode(key, value)
    }

    /**
     * 获取字符串
     * @param key 键
     * @param default 默认值
     * @return 值
     */
    fun getString(key: String, default: String): String {
        if (mmkv == null) initialize(App.instance)
        // decodeString is nullable, and the fallback makes this always return a non-null String.
        return mmkv!!.decodeString(key, default) ?: default
    }

    /**
     * 存储布尔值
     * @param key 键
     * @param value 值
     * @return 是否成功
     */
    fun putBoolean(key: String, value: Boolean): Boolean {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.encode(key, value)
    }

    /**
     * 获取布尔值
     * @param key 键
     * @param defValue 默认值
     * @return 值
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.decodeBool(key, defValue)
    }

    /**
     * 存储整数
     * @param key 键
     * @param value 值
     * @return 是否成功
     */
    fun putInt(key: String, value: Int): Boolean {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.encode(key, value)
    }

    /**
     * 获取整数
     * @param key 键
     * @param defValue 默认值
     * @return 值
     */
    fun getInt(key: String, defValue: Int): Int {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.decodeInt(key, defValue)
    }

    /**
     * 存储长整数
     * @param key 键
     * @param value 值
     * @return 是否成功
     */
    fun putLong(key: String, value: Long): Boolean {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.encode(key, value)
    }

    /**
     * 获取长整数
     * @param key 键
     * @param defValue 默认值
     * @return 值
     */
    fun getLong(key: String, defValue: Long): Long {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.decodeLong(key, defValue)
    }

    /**
     * 存储浮点数
     * @param key 键
     * @param value 值
     * @return 是否成功
     */
    fun putFloat(key: String, value: Float): Boolean {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.encode(key, value)
    }

    /**
     * 获取浮点数
     * @param key 键
     * @param defValue 默认值
     * @return 值
     */
    fun getFloat(key: String, defValue: Float): Float {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.decodeFloat(key, defValue)
    }

    /**
     * 存储字符串集合
     * @param key 键
     * @param value 值
     * @return 是否成功
     */
    fun putStringSet(key: String, value: Set<String>): Boolean {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.encode(key, value)
    }

    /**
     * 获取字符串集合
     * @param key 键
     * @param defValues 默认值
     * @return 值
     */
    fun getStringSet(key: String, defValues: Set<String>? = null): Set<String>? {
        if (mmkv == null) initialize(App.instance)
        // Returns null when the key is absent and no default is given.
        return mmkv!!.decodeStringSet(key, defValues)
    }

    /**
     * 删除指定键的值
     * @param key 要删除的键
     */
    fun remove(key: String) {
        if (mmkv == null) initialize(App.instance)
        mmkv!!.remove(key)
    }

    /**
     * 清除所有存储的数据
     */
    fun clearAll() {
        if (mmkv == null) initialize(App.instance)
        // Removes every key in the default instance, including language, prologue and picture
        // flags.
        mmkv!!.clearAll()
    }

    /**
     * 获取所有存储的数据
     * @return 包含所有键值对的Map
     */
    fun getAll(): Map<String, *>? {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.all
    }

    /**
     * 检查是否包含指定的键
     * @param key 要检查的键
     * @return 是否包含
     */
    fun contains(key: String): Boolean {
        if (mmkv == null) initialize(App.instance)
        // True even when the stored value is false or empty, since it only checks the key's
        // presence.
        return mmkv!!.containsKey(key)
    }

    fun getAllKeys(): Array<String>? {
        if (mmkv == null) initialize(App.instance)
        return mmkv!!.allKeys()
    }
}
