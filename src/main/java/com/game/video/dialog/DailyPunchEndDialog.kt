/*
 * Shows the amount passed to newInstance. On OK it posts a PunchCashEvent carrying the server's
 * game data, flagged as a red packet, for listeners on the event channel, and then closes. Back
 * and outside taps cannot cancel it, so the event is only sent through the button.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.GameData
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.DialogDailyPunchEndBinding

/** A punch's reward. Taking it flies the red packet into the home tab's balance. */
class DailyPunchEndDialog : BaseDialogFragment<DialogDailyPunchEndBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_daily_punch_end

    override fun gravity(): Int = Gravity.CENTER

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun initView(v: View) {
        isCancelable = false
        val game = requireArguments().getSerializable("game") as GameData
        // The amount string is shown as given; for example, "0.3" becomes "+0.3元".
        binding.tvMoney.text = "+${requireArguments().getString("amount")}元"
        binding.btnOk.setOnClickListener {
            sendEvent(PunchCashEvent(game, isRedPackage = true))
            dismiss()
        }
    }

    companion object {
        fun newInstance(amount: String, game: GameData) = DailyPunchEndDialog().apply {
            // Both values travel in the arguments, so initView reads them back even after
            // recreation.
            arguments = bundleOf("amount" to amount, "game" to game)
        }
    }
}
