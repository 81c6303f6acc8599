/*
 * Applies a lottery GameData result: a withdrawal plays the zfb or wx success sound and shows the
 * success dialog with the lottery amount; in every case isLuckDraw is cleared, analysisConfig gets
 * the data and the luck dialog closes.
 */
package com.game.video.fragment

import com.game.video.R
import com.game.video.bean.GameData
import com.game.video.bean.LotteryBean
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.ext.playMp3

internal class WithdrawResultHandler(
    private val isWithDraw: Boolean,
    private val isAli: Boolean,
    private val fragment: PlayerFragment,
    private val lottery: LotteryBean
) : (GameData) -> Unit {
    override fun invoke(it: GameData) {
        if (isWithDraw) {
            fragment.requireContext().playMp3(
                if (isAli) R.raw.reward_success_zfb else R.raw.reward_success_wx
            )
            DialogWithdrawalSuccess.newInstance(lottery.amount, isAli)
                .show(fragment.requireFragmentManager())
        }
        fragment.isLuckDraw = false
        fragment.analysisConfig(it)
        fragment.luckDialog.dismiss()
        // A non-withdrawal result instead becomes mGameData and is shown as "+" plus
        // redpacketIncrbalance plus "元" before redFlyInit, so a balance of 0.3 shows "+0.3元".
        if (!isWithDraw) {
            fragment.mGameData = it
            fragment.binding.tvToastCash2.text = "+" + it.redpacketIncrbalance + "元"
            fragment.redFlyInit()
        }
    }
}
