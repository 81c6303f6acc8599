package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.base.USER_INFO
import com.game.video.bean.NewUserYuanbaoRewardConfig
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.DialogIntegralNewuserBinding
import com.game.video.http.receiveNewUserYuanBaoReward
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

/**
 * The new user's points (元宝) reward: claiming it flies the points in on the video tab and
 * refreshes the cached user info, whose reward config then says it is taken.
 */
class NewUserIntegralDialog : BaseDialogFragment<DialogIntegralNewuserBinding>() {
    override fun getLayoutId() = R.layout.dialog_integral_newuser

    override fun gravity() = Gravity.CENTER

    override fun initView(v: View) {
        isCancelable = false
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnGet.setOnClickListener {
            receiveNewUserYuanBaoReward {
                sendEvent(PunchCashEvent(it, isYuanBao = true))
                requireActivity().userInfo { info -> MmkvUtils.put(USER_INFO, Gson().toJson(info)) }
                dismiss()
            }
        }
    }

    companion object {
        /** The config only decides that the reward is offered. */
        fun newInstance(config: NewUserYuanbaoRewardConfig) = NewUserIntegralDialog()
    }
}
