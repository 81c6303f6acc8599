/*
 * Writes the bank card application fields into the request's JSON body, Base64 encoding only the
 * name.
 */
package com.game.video.http

import android.util.Base64
import com.drake.net.request.BodyRequest

internal class BankCardApplyParams(
    private val name: String,
    private val idCardNu: String,
    private val bankNu: String,
    private val phone: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Base64.DEFAULT wraps lines and appends a line feed, so the encoded name carries a
        // trailing newline.
        val nameParam = Base64.encode(name.toByteArray(),Base64.DEFAULT).toString(Charsets.UTF_8)
        request.json(
            "signType" to "1",
            "name" to nameParam,
            "bankCardType" to "2",
            "idCardNu" to idCardNu,
            "bankNu" to bankNu,
            "phone" to phone,
        )
    }
}
