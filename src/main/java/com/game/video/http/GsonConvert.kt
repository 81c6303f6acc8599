package com.game.video.http

import com.google.gson.Gson
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

/**
 * The app's converter: the envelope's "data" is parsed into the requested type; a body without
 * "data" is parsed whole.
 */
class GsonConvert : CustomJSONConvert() {

    override fun <R> String.parseBody(succeed: Type): R? {
        val data = try {
            JSONObject(this).getString("data")
        } catch (e: JSONException) {
            this
        }
        return Gson().fromJson(data, succeed)
    }
}
