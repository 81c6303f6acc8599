package com.game.video.global

import com.game.video.bean.Deductions
import com.game.video.bean.InitDataBen
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

object GlobalConfigs {
    const val PRIVACY_URL = "http://share.app.example/#/privacy"
    const val AGREEMENT_URL = "http://share.app.example/#/agreement"

    /** The deduction texts, kept when getDeductionDes loads them. */
    var deductions: Deductions? = null

    /** True when withdrawals go to a bank card (the game config's withdrawType "bank"). */
    val isBank: Boolean
        get() = Gson().fromJson(MmkvUtils.getString("first.data"), InitDataBen::class.java)
            ?.gameConfig?.gameConfig?.withdrawType == "bank"

    /** Where withdrawals are paid to, as the success texts name it. */
    val payTypeStr: String
        get() = if (isBank) "银行卡" else "支付宝"
}

/**
 * Runs the withdrawal set-up of the current pay type: block for Alipay, bankBlock for a bank card.
 */
fun payType(owner: Any? = null, block: () -> Unit, bankBlock: () -> Unit) {
    if (GlobalConfigs.isBank) bankBlock() else block()
}
