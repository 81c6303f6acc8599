/*
 * Wires the close and withdraw buttons at once, then fills in the points balance and its
 * approximate cash value when the userInfo request returns. Withdrawing opens the withdrawal
 * screen and closes this dialog.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.open
import com.game.video.databinding.DialogIntegralBinding
import com.game.video.http.userInfo

/** 积分 (points): the balance and the cash it is worth, with the way to withdraw it. */
class IntegralDialog : BaseDialogFragment<DialogIntegralBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_integral

    override fun gravity(): Int = Gravity.CENTER

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun initView(v: View) {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnWithdraw.setOnClickListener {
            open<IntegralWithdrawalActivity>()
            dismiss()
        }
        userInfo {
            binding.tvIntegral.text = it.yuanbaoBalance
            // The cash value is marked as approximate; for example, 1.5 shows as 约1.5元.
            binding.tvMoney.text = "约${it.yuanbaoWithdrawAmount}元"
        }
    }
}
