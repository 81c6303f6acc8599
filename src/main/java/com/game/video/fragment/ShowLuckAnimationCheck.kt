/*
 * Calls chooseIsShowAnimation and passes the bean it delivers to a new ShowLuckRedPacketHandler
 * bound to the same fragment and dialog.
 */
package com.game.video.fragment

import androidx.fragment.app.DialogFragment
import com.game.video.http.chooseIsShowAnimation

internal class ShowLuckAnimationCheck(
    private val fragment: PlayerFragment,
    private val dialog: DialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.chooseIsShowAnimation { bean -> ShowLuckRedPacketHandler(fragment, dialog).invoke(bean) }
    }
}
