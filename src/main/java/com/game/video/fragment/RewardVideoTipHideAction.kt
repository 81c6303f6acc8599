/*
 * Hides the llDoubleTip layout and the reward video tip view, then advances to the next video only
 * while the fragment is visible to the user.
 */
package com.game.video.fragment

import com.game.video.ext.GONE

internal class RewardVideoTipHideAction(
    private val fragment: PlayerFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.llDoubleTip.GONE()
        fragment.hideRewardVideoTipView()
        if (fragment.isVisibleToUser) {
            fragment.playNext()
        }
    }
}
