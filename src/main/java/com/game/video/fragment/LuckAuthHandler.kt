package com.game.video.fragment

import com.game.video.bean.AuthReq
import com.game.video.global.payType

internal class LuckAuthHandler(
    private val fragment: PlayerFragment
) : (AuthReq) -> Unit {
    override fun invoke(auth: AuthReq) {
        // Only withdrawType "ali" with auth "0" goes through payType first. Everything else opens
        // the table directly, with the Alipay auth data the server holds.
        if (auth.withdrawType == "ali" && auth.auth == "0") {
            payType(
                fragment,
                AlipayAuthLauncher(fragment, auth),
                BankCardAuthFallbackLauncher(fragment, auth)
            )
        } else {
            fragment.showTuranTable(auth, auth.aliData ?: "")
        }
    }
}
