/*
 * When a bank card is applied, closes the bank card dialog and then the outer dialog it was opened
 * from, and hands the bean's channel to the fragment's refreshBank.
 */
package com.game.video.fragment

import androidx.fragment.app.DialogFragment
import com.game.video.bean.BankCardApplyBean
import com.game.video.dialog.BankCardAuthDialog

internal class BankCardAuthResultHandler(
    private val dialog: DialogFragment,
    private val fragment: PlayerFragment
) : (BankCardAuthDialog, BankCardApplyBean) -> Unit {
    override fun invoke(bankDialog: BankCardAuthDialog, bankBean: BankCardApplyBean) {
        bankDialog.dismiss()
        dialog.dismiss()
        fragment.refreshBank(bankBean.channel)
    }
}
