/*
 * Shows a revive-success toast in the fragment's context; RewardAdCallBack posts it one second
 * after a revive.
 */
package com.game.video.fragment

import com.game.video.view.ToastView

class ShowResurrectToast(private val owner: PlayerFragment) : () -> Unit {
    override fun invoke() {
        ToastView.showToastView(
            owner.requireContext(),
            "复活成功<br><font color='#FFDA50'>奖励继续</font>"
        )
    }
}
