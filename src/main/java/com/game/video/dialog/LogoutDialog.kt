package com.game.video.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.activity.SplashActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.IS_LOGIN
import com.game.video.base.USER_INFO
import com.game.video.base.USER_TOKEN
import com.game.video.databinding.DialogLogoutBinding
import com.game.video.http.logout
import com.game.video.utils.MmkvUtils

/** 退出登录: on confirm the server ends the session and the app restarts at the launcher's login. */
class LogoutDialog : BaseDialogFragment<DialogLogoutBinding>() {
    override fun getLayoutId() = R.layout.dialog_logout

    override fun gravity() = Gravity.CENTER

    override fun initView(v: View) {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSure.setOnClickListener {
            logout {
                MmkvUtils.put(IS_LOGIN, false)
                MmkvUtils.put(USER_TOKEN, "")
                MmkvUtils.put(USER_INFO, "")
                requireActivity().toLauncher()
            }
        }
    }
}

/** Starts the launcher in a new task, closing every screen of the old session. */
fun Activity.toLauncher() {
    startActivity(
        Intent(this, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}
