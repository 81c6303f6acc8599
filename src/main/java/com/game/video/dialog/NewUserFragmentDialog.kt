package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.base.USER_INFO
import com.game.video.bean.event.PunchCashEvent
import com.game.video.databinding.DialogNewUserFragmentBinding
import com.game.video.http.receiveNewUserFragmentReward
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

/**
 * The new user's fragment reward, named by the "name" argument: claiming it flies the fragment in
 * on the video tab and refreshes the cached user info, whose reward config then says it is taken.
 */
class NewUserFragmentDialog : BaseDialogFragment<DialogNewUserFragmentBinding>() {
    override fun getLayoutId() = R.layout.dialog_new_user_fragment

    override fun gravity() = Gravity.CENTER

    override fun initView(v: View) {
        isCancelable = false
        val name = requireArguments().getString("name")
        binding.tvContent.text = "恭喜获得新人碎片：$name"
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnGet.setOnClickListener {
            receiveNewUserFragmentReward {
                sendEvent(PunchCashEvent(it, isFragment = true, fragmentName = name))
                requireActivity().userInfo { info -> MmkvUtils.put(USER_INFO, Gson().toJson(info)) }
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(name: String) = NewUserFragmentDialog().apply { arguments = bundleOf("name" to name) }
    }
}
