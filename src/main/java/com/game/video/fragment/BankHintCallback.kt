/*
 * When handed a bank card apply result, logs it and shows a success hint dialog on the owner's
 * child fragment manager, with NoOpHintCallback as its callback.
 */
package com.game.video.fragment

import com.game.video.bean.BankCardApplyBean
import com.game.video.ext.log
import com.game.video.ui.snatch.RedPackageHintDialog

class BankHintCallback(private val owner: PlayerFragment) : (BankCardApplyBean) -> Unit {
    override fun invoke(bankBean: BankCardApplyBean) {
        log("银行卡新人红包领取成功222")
        RedPackageHintDialog.showDialog(
            owner.childFragmentManager,
            "领取成功，请注意查收",
            "确定",
            NoOpHintCallback
        )
    }
}
