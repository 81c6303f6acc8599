/*
 * Sets a JSON body holding return_url, or an empty JSON body only when the value is null; an empty
 * string is still sent.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class ReturnUrlBody(private val returnUrl: String?) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        if (returnUrl != null) {
            request.json(JSONObject().put("return_url", returnUrl))
        } else {
            request.json()
        }
    }
}
