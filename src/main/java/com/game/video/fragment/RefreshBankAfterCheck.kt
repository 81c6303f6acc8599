/*
 * Calls the fragment's refreshBank with the channel of the bank card apply result.
 */
package com.game.video.fragment

import com.game.video.bean.BankCardApplyBean

class RefreshBankAfterCheck(private val owner: PlayerFragment) : (BankCardApplyBean) -> Unit {
    override fun invoke(it: BankCardApplyBean) {
        owner.refreshBank(it.channel)
    }
}
