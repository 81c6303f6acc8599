/*
 * Reads the won fragment's detail and the server's game data from its arguments, then shows the
 * fragment's name and the remaining turntable count. On OK it posts a PunchCashEvent flagged as a
 * fragment, with the fragment's name, and closes. Because it cannot be cancelled, the event goes
 * out only through the button.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.FragmentDetail
import com.game.video.bean.GameData
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.DialogLuckPanEndBinding

/**
 * The pan's result: the fragment won and the draws left. Taking it flies the fragment into the
 * home tab, which also shows the new game data.
 */
class LuckPanEndDialog : BaseDialogFragment<DialogLuckPanEndBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_luck_pan_end

    override fun gravity(): Int = Gravity.CENTER

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun initView(v: View) {
        isCancelable = false
        val detail = requireArguments().getSerializable("detail") as FragmentDetail
        val game = requireArguments().getSerializable("game") as GameData
        binding.tvName.text = "「${detail.name}」碎片"
        // The count is the game data's daily fragment turntable count, shown as it was passed in.
        binding.tvCount.text = "剩余次数:" + game.dailyFragmentTurntableCount
        binding.btnOk.setOnClickListener {
            sendEvent(PunchCashEvent(game, isFragment = true, fragmentName = detail.name))
            dismiss()
        }
    }

    companion object {
        /**
         * Both beans travel as Serializables in the arguments, so initView can read them after
         * recreation.
         */
        fun newInstance(detail: FragmentDetail, game: GameData) = LuckPanEndDialog().apply {
            arguments = bundleOf("detail" to detail, "game" to game)
        }
    }
}
