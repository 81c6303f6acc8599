/*
 * For a given dialog, calls payType with two actions: one runs the luck animation check, and the
 * other opens bank card auth tied to that same dialog.
 */
package com.game.video.fragment

import androidx.fragment.app.DialogFragment
import com.game.video.global.payType

internal class PayTypeDialogHandler(
    private val fragment: PlayerFragment
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        payType(
            fragment,
            ShowLuckAnimationCheck(fragment, dialog),
            BankCardAuthLauncher(fragment, dialog)
        )
    }
}
