/*
 * Opens the bank card auth dialog on the home activity through the fragment's child manager, and
 * routes its result to BankCardAuthFallbackHandler, which then opens the table.
 */
package com.game.video.fragment

import com.game.video.activity.HomeActivity
import com.game.video.bean.AuthReq
import com.game.video.dialog.BankCardAuthDialog

internal class BankCardAuthFallbackLauncher(
    private val fragment: PlayerFragment,
    private val auth: AuthReq
) : () -> Unit {
    override fun invoke() {
        BankCardAuthDialog.showDialog(
            HomeActivity.homeActivity,
            fragment.childFragmentManager,
            BankCardAuthFallbackHandler(fragment, auth)
        )
    }
}
