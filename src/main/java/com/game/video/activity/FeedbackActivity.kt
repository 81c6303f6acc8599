/*
 * Collects feedback text and an optional phone number, checks them, and sends them with feedSave
 * behind a loading dialog. The screen closes only when the server reports success.
 */
package com.game.video.activity

import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.databinding.ActivityFeedbackBinding
import com.game.video.http.feedSave
import com.game.video.utils.Utils

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        super.initView()
        binding.v = this

    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back_firend -> {
                finish()
            }

            R.id.img_commit -> {
                val content = binding.etContent.text.toString().trim()
                // Content is trimmed first, so input that is only whitespace counts as empty and
                // is rejected before any request.
                if (content.isEmpty()) {
                    toast("请输入内容")
                    return
                }

                val phone = binding.etPhone.text.toString().trim()

                // The phone number is optional: an empty value is sent as is, and only a non-empty
                // value has to pass Utils.checkPhoneNum.
                if (phone.isNotEmpty()) {
                    if (!Utils.checkPhoneNum(phone)) {
                        toast("手机号不合法")
                        return
                    }
                }
                showLoading("上传中..")
                // In either outcome the callback hides the loading dialog and toasts the server
                // message. It calls finish first only on success, so after a failure the user can
                // edit and resend.
                feedSave(content, phone) { success, message ->
                    if (success) {
                        finish()
                    }
                    dismissLoading()
                    toast(message)
                }
            }
        }

    }
}
