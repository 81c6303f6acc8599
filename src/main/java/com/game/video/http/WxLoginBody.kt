/*
 * Builds the login JSON body from the given code plus the invite code and tdid read from
 * MmkvUtils, logging the invite code first.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import com.game.video.ext.log
import com.game.video.utils.MmkvUtils

import org.json.JSONObject

class WxLoginBody(
    private val code: String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val jsonParams = JSONObject()
        jsonParams.put("code", code)
        ("invite_code:" + MmkvUtils.getString("invite_code")).log()
        // The stored invite_code value is sent under the key invita_code.
        jsonParams.put("invita_code",MmkvUtils.getString("invite_code"))
        jsonParams.put("black_box", MmkvUtils.getString("tdid"))
        post.json(jsonParams)

    }
}
