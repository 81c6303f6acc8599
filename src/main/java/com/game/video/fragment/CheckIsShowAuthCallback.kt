package com.game.video.fragment

import com.game.video.bean.BankCardApplyBean

/**
 * The red-wall prompt's authorisation result: like the withdraw prompt's, the applied card's
 * channel goes on to the owner's bank refresh.
 */
class CheckIsShowAuthCallback(private val owner: PlayerFragment) : (BankCardApplyBean) -> Unit {
    override fun invoke(it: BankCardApplyBean) {
        owner.refreshBank(it.channel)
    }
}
