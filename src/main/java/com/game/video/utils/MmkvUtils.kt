package com.game.video.utils

import com.tencent.mmkv.MMKV

/** The app's key-value storage (MMKV), kept across restarts. */
object MmkvUtils {
    fun getString(key: String): String? = MMKV.defaultMMKV().decodeString(key)

    fun get(key: String): String? = getString(key)

    /** False when the key was never stored. */
    fun getBoolean(key: String): Boolean = MMKV.defaultMMKV().decodeBool(key)

    /** Stores [value]; null removes the key. */
    fun put(key: String, value: Any?) {
        MMKV.defaultMMKV().encode(key, value)
    }
}

/** Direct access to the same store, for objects kept as JSON. */
object MyMMKV {
    val mmkv: MMKV?
        get() = MMKV.defaultMMKV()
}
