/*
 * Shows the fragment's Alipay auth dialog, then attaches an AlipayAuthCallback so the dialog's
 * result reaches showTuranTable with the same request.
 */
package com.game.video.fragment

import com.game.video.bean.AuthReq

internal class AlipayAuthLauncher(
    private val fragment: PlayerFragment,
    private val auth: AuthReq
) : () -> Unit {
    override fun invoke() {
        fragment.aliPayAuthDialog.show(fragment.childFragmentManager)
        fragment.aliPayAuthDialog.setAuthCallback(AlipayAuthCallback(fragment, auth))
    }
}
