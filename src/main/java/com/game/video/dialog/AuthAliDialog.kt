/*
 * Shows a centered dialog with a tip text and an enter button that only calls back to the caller.
 * Enter does not dismiss the dialog; only the close button does.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogAlipayAuth1Binding

class AuthAliDialog : BaseDialogFragment<DialogAlipayAuth1Binding>() {
    private lateinit var onAuthCallback: () -> Unit

    fun setAuthCallback(onAuthCallback: () -> Unit) {
        this.onAuthCallback = onAuthCallback
    }


    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun getLayoutId() =
        R.layout.dialog_alipay_auth1

    /**
     * Copied into the view once in initView, so setTips must run before the view is built.
     */
    private var tips = ""

    override fun initView(v: View) {
        binding.btnEnter.setOnClickListener {
            // Throws if setAuthCallback was never called.
            onAuthCallback.invoke()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvAuthTips.text= tips
    }

    fun setTips(tips: String) {
        this.tips = tips
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
