/*
 * Renames AndroidID, IMEI and OAID from the input JSON to android_id, imei and oaid, and returns
 * the new JSON Base64-encoded on one line.
 */
package com.game.video.utils

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

object DeviceInfo {
    // 提交给传过来Json字符串，包含3个字段：AndroidID、IMEI、OAID，转换后的Json字符串
    @Throws(JSONException::class)
    fun getDeviceInfo(json: String): String {
        // 创建解析对象
        val deviceInfoObject = JSONObject(json)

        // 创建一个新的JSON对象，并将字段名称进行替换
        val jsonObject = JSONObject()
        // optString turns a missing key into an empty string. Input that is not a JSON object
        // throws JSONException.
        jsonObject.put("imei", deviceInfoObject.optString("IMEI"))
        jsonObject.put("oaid", deviceInfoObject.optString("OAID"))
        jsonObject.put("android_id", deviceInfoObject.optString("AndroidID"))
        val jsonString = jsonObject.toString()
        return Base64.encodeToString(jsonString.toByteArray(), Base64.NO_WRAP)
    }
}
