package com.callavan

import com.tencent.mmkv.MMKV

/** The SDK's key-value store (MMKV "appflow"); MMKV.initialize must have run (Appflow.init). */
object Prefs {
    private val kv: MMKV
        get() = MMKV.mmkvWithID("appflow")

    @JvmStatic
    fun getString(key: String, default: String?): String? = kv.decodeString(key, default)

    /** A null value removes the key. */
    @JvmStatic
    fun putString(key: String, value: String?) {
        if (value == null) kv.remove(key) else kv.encode(key, value)
    }

    @JvmStatic
    fun remove(key: String) {
        kv.remove(key)
    }
}
