/*
 * Fills a sign-confirmation POST with a JSON body. Constructor values map to singular keys,
 * signType and bankCardType are fixed strings, and only the name is Base64-encoded.
 */
package com.game.video.http

import android.util.Base64

import com.drake.net.request.BodyRequest

class SignConfirmBody(
    val channelKey:String,
    val uniqueCodes:String,
    val smsCodes:String,
    val names:String,
    val idCardNus:String,
    val bankNus:String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val jsonParams = mapOf(
            "channelKey" to channelKey,
            "uniqueCode" to uniqueCodes,
            "smsCode" to smsCodes,
            "signType" to "1",
            "name" to String(Base64.encode(names.toByteArray(),
                Base64.DEFAULT)),
            "bankCardType" to "2",
            "idCardNu" to idCardNus,
            "bankNu" to bankNus
        )

        // Map entries are spread into json() as key-value pairs.
        post.json(*jsonParams.toList().toTypedArray())
    }
}
