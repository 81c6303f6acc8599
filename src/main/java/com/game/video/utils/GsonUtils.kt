package com.game.video.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtils {
    @JvmStatic
    fun toJson(src: Any?): String = Gson().toJson(src)
}

object JsonToMap {
    /** The fields of a JSON object as a map; empty for null or empty text. */
    @JvmStatic
    fun toMap(json: String?): MutableMap<String, Any?> =
        Gson().fromJson(json, object : TypeToken<HashMap<String, Any?>>() {}.type) ?: HashMap()
}
