/*
 * Shows a centered dialog after a cash withdrawal succeeds. newInstance packs the amount and a
 * payout-channel flag into the fragment arguments, and initView reads them back to build the
 * message. Both buttons dismiss the dialog and send the GET_USER_GAMEDATA tag through the channel
 * library; only the OK button also starts HomeActivity.
 */
package com.game.video.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.activity.HomeActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.GET_USER_GAMEDATA
import com.game.video.databinding.DialogWithdrawalSuccessBinding
import com.game.video.global.GlobalConfigs

class DialogWithdrawalSuccess : BaseDialogFragment<DialogWithdrawalSuccessBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_withdrawal_success;
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER;
    }

    /**
     * Holds the amount text for the message and stays "0" until initView reads the argument.
     */
    var mAmount: String = "0";
    override fun initView(v: View) {
        // A missing key falls back to "0". If arguments itself is null, the safe call yields null
        // and toString turns it into the text "null".
        mAmount = arguments?.getString("mAmount", "0").toString();
        // Requires arguments to be set, as newInstance does; with no arguments the !! throws.
        val isAli: Boolean = arguments?.getBoolean("isAli", false)!!
        // When true, the payee text comes from GlobalConfigs.payTypeStr; otherwise the message
        // names WeChat.
        if (isAli) {
            binding.tvContent.text =
                "恭喜您提现成功" + mAmount + "元现金， \n已经打款到" + GlobalConfigs.payTypeStr + "~";
        } else {
            binding.tvContent.text = "恭喜您提现成功" + mAmount + "元现金， \n已经打款到微信~";
        }
        binding.imgOk.setOnClickListener {
            dismiss();
            // Sent after dismiss on both buttons, so either way out emits the same tag.
            sendTag(GET_USER_GAMEDATA)
            context?.let { it.startActivity(Intent(it, HomeActivity::class.java)) }
        }
        binding.imgClose.setOnClickListener {
            dismiss()
            sendTag(GET_USER_GAMEDATA)
        }
    }

    companion object {
        fun newInstance(amount: String, isAli: Boolean): DialogWithdrawalSuccess {
            val args = Bundle()
            args.putString("mAmount", amount)
            args.putBoolean("isAli", isAli)
            val fragment = DialogWithdrawalSuccess()
            fragment.arguments = args
            return fragment
        }
    }
}
