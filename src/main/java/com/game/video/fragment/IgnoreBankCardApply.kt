package com.game.video.fragment

import com.game.video.bean.BankCardApplyBean

/**
 * A singleton object, so every caller shares one instance and no fragment reference is held.
 */
object IgnoreBankCardApply : (BankCardApplyBean) -> Unit {
    override fun invoke(it: BankCardApplyBean) {
        // The result is intentionally ignored.
    }
}
