/*
 * Opens the bank card auth dialog just as the fallback launcher does, but routes its result to
 * BankCardAuthResultHandler, which closes the given outer dialog and refreshes the bank channel.
 */
package com.game.video.fragment

import com.game.video.activity.HomeActivity
import com.game.video.dialog.BankCardAuthDialog
import androidx.fragment.app.DialogFragment

internal class BankCardAuthLauncher(
    private val fragment: PlayerFragment,
    private val dialog: DialogFragment
) : () -> Unit {
    override fun invoke() {
        BankCardAuthDialog.showDialog(
            HomeActivity.homeActivity,
            fragment.childFragmentManager,
            BankCardAuthResultHandler(dialog, fragment)
        )
    }
}
