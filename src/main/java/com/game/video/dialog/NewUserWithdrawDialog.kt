/*
 * Shows a new-user dialog with the account balance and a button that opens the withdrawal screen.
 * newInstance keeps the GameData in the fragment arguments, and initView reads it back from there,
 * so a dialog created without newInstance fails that cast.
 */
package com.game.video.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.GameData
import com.game.video.databinding.DialogNewUserWithdrawBinding

class NewUserWithdrawDialog : BaseDialogFragment<DialogNewUserWithdrawBinding>() {
    companion object {
        fun newInstance(mGameData: GameData): NewUserWithdrawDialog {
            val dialog = NewUserWithdrawDialog()
            val bundle = Bundle()
            // Keeping the data in arguments, rather than in a field, lets it survive fragment
            // recreation.
            bundle.putSerializable("mGameData", mGameData)
            dialog.arguments = bundle
            return dialog
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_new_user_withdraw
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {

        val mGameData: GameData = arguments?.getSerializable("mGameData") as GameData
        binding.run {

            // Html.fromHtml renders only the balance figure in the given colour, with the
            // surrounding text unstyled.
            tvAccountMoney.text =
                Html.fromHtml("当前账户余额:<font color=#FF2D10>" + mGameData.redpacketBalance + "</font>元")


            btnWithdraw.setOnClickListener {
                // The activity starts only while a context is attached, but the dialog is
                // dismissed either way.
                context?.let {
                    val intent = Intent(it, IntegralWithdrawalActivity::class.java)
                    it.startActivity(intent)
                }
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }

    }
}
