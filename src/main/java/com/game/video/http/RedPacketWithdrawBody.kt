/*
 * Builds the JSON body for a red packet withdrawal; every form sends the amount, plus the stored
 * tdid value as black_box.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.bean.InitDataBen
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import org.json.JSONObject

internal class RedPacketWithdrawBody(
    private val authCode: String,
    private val amount: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // A non-empty auth code also adds auth_code and a channel, read from the InitDataBen JSON
        // stored under first.data, or an empty string if aliAppChannel is null.
        if (authCode.isNotEmpty()) {
            val aliAppChannel = Gson().fromJson(
                MmkvUtils.getString("first.data"),
                InitDataBen::class.java
            ).gameConfig.gameConfig.aliAppChannel ?: ""
            request.json(
                JSONObject().put("amount", amount)
                    .put("auth_code", authCode)
                    .put("channel", aliAppChannel)
                    .put("black_box", MmkvUtils.getString("tdid"))
            )
        } else {
            request.json(
                JSONObject().put("amount", amount)
                    .put("black_box", MmkvUtils.getString("tdid"))
            )
        }
    }
}
