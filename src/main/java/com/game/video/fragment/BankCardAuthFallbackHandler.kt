/*
 * Runs when the bank card dialog reports an applied card: it closes that dialog, then opens the
 * table for the same request with empty Alipay auth data.
 */
package com.game.video.fragment

import com.game.video.bean.AuthReq
import com.game.video.bean.BankCardApplyBean
import com.game.video.dialog.BankCardAuthDialog

internal class BankCardAuthFallbackHandler(
    private val fragment: PlayerFragment,
    private val auth: AuthReq
) : (BankCardAuthDialog, BankCardApplyBean) -> Unit {
    override fun invoke(bankDialog: BankCardAuthDialog, bankBean: BankCardApplyBean) {
        bankDialog.dismiss()
        fragment.showTuranTable(auth, "")
    }
}
