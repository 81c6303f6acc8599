/*
 * Shows a non-cancelable, centered dialog whose enter button starts an Alipay authorization
 * through AlipayAuthUtil. The util's result callback pulls the auth code out of the returned data,
 * logs the result, passes it to the caller's callback and dismisses the dialog. The caller must
 * call setAuthCallback before a result can arrive.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogAlipayAuthBinding
import com.game.video.ext.log
import com.game.video.utils.AlipayAuthUtil

class AlipayAuthDialog : BaseDialogFragment<DialogAlipayAuthBinding>() {
    /**
     * Reading this before setAuthCallback has run throws UninitializedPropertyAccessException.
     */
    private lateinit var onAuthCallback: (code: Int, msg: String, authCode: String) -> Unit

    fun setAuthCallback(onAuthCallback: (code: Int, msg: String, authCode: String) -> Unit) {
        this.onAuthCallback = onAuthCallback
    }

    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val alipayAuthUtil: AlipayAuthUtil by lazy {
        AlipayAuthUtil(requireActivity())
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun getLayoutId() =
        R.layout.dialog_alipay_auth


    override fun initView(v: View) {
        isCancelable = false
        binding.btnEnter.setOnClickListener {
            alipayAuthUtil.openAliLoginEasy()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        alipayAuthUtil.setAuthCallback { resultCode, memo, aliData ->
            // The fifth line of aliData carries the value after "=>". A failed auth has no such
            // line and forwards an empty value with its result code.
            val split = aliData.split("\n")
            // For example, a fifth line "auth_code=>abc" splits into "auth_code" and "abc", so
            // authCode becomes "abc".
            val authCode = split.getOrNull(4)?.split("=>")?.getOrNull(1) ?: ""
            val msg = "code:$resultCode,msg:$memo,aliData:$authCode"
            msg.log()
            // The caller is notified before the dialog dismisses.
            onAuthCallback.invoke(resultCode, memo, authCode)
            dismiss()
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
