// Stand-in for Tencent MMKV (com.tencent.mmkv), not served here and its native library cannot load: SharedPreferences file "mmkv".
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** A key-value store kept across restarts; every value is stored as text. */
class MMKV private constructor(private val prefs: SharedPreferences) {

    /** Stores [value]: text for strings, numbers and booleans, Gson JSON for other objects; null removes the key. */
    fun encode(key: String, value: Any?): Boolean {
        if (value == null) {
            removeValueForKey(key)
        } else {
            val text = if (value is String || value is Number || value is Boolean) value.toString() else Gson().toJson(value)
            prefs.edit().putString(key, text).apply()
        }
        return true
    }

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeBool(key: String, defaultValue: Boolean = false) = decodeString(key)?.toBoolean() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0) = decodeString(key)?.toIntOrNull() ?: defaultValue

    fun containsKey(key: String) = prefs.contains(key)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    companion object {
        private var default: MMKV? = null

        fun initialize(context: Context) {
            default = MMKV(context.applicationContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
        }

        fun defaultMMKV(): MMKV = default ?: throw IllegalStateException("MMKV.initialize(context) was not called")
    }
}
