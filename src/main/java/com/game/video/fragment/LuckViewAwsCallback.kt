/*
 * Saves the Aws channel under the firstRedPackage key, passes its authUrl to AuthUtils.periodic,
 * then dismisses the given dialog.
 */
package com.game.video.fragment

import androidx.fragment.app.DialogFragment
import com.game.video.bean.Aws
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils

class LuckViewAwsCallback(private val dialog: DialogFragment) : (Aws) -> Unit {
    override fun invoke(it: Aws) {
        MmkvUtils.put("firstRedPackage", it.channel)
        AuthUtils.periodic(it.authUrl)
        dialog.dismiss()
    }
}
