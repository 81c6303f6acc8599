/*
 * Builds the JSON body of a withdrawal request for an amount, always including black_box from the
 * stored tdid.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.bean.InitDataBen
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

import org.json.JSONObject

class YuanbaoWithdrawBody(
    private val authCode: String,
    private val amount: String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // With an auth code, the channel comes from the init data cached as JSON under first.data,
        // and a null aliAppChannel is sent as an empty string; without one, only amount and
        // black_box are sent.
        if (authCode.isNotEmpty()) {
            val s = MmkvUtils.getString("first.data")
            val initDataBen = Gson().fromJson(s, InitDataBen::class.java)
            var channels: String? = initDataBen.gameConfig.gameConfig.aliAppChannel
            if (channels == null) {
                channels = ""
            }
            val jsonParams = JSONObject()
            jsonParams.put("amount", amount) // 设置 JSON 中的 amount 字段为传递的 amount 参数
            jsonParams.put("auth_code", authCode)
            jsonParams.put("channel", channels)
            jsonParams.put("black_box", MmkvUtils.getString("tdid"))
            post.json(jsonParams)
        } else {
            val jsonParams = JSONObject()
            jsonParams.put("amount", amount)
            jsonParams.put("black_box", MmkvUtils.getString("tdid"))
            post.json(jsonParams)
        }
    }
}
