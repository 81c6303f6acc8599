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
     * Must be set through setAuthCallback before an auth result arrives, or invoking it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onAuthCallback: (code: Int, msg: String, aliData: String) -> Unit

    fun setAuthCallback(onAuthCallback: (code: Int, msg: String, aliData: String) -> Unit) {
        this.onAuthCallback = onAuthCallback
    }

    private val alipayAuthUtil: AlipayAuthUtil by lazy {
        AlipayAuthUtil(requireActivity())
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun getLayoutId() =
        R.layout.dialog_alipay_auth


    override fun initView(v: View) {
        // Back press and outside taps are ignored, so only the buttons or an auth result close the
        // dialog.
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
        alipayAuthUtil.setAuthCallback { i, s, aliData ->
            // The fifth line of aliData carries the value after "=>"
            val split = aliData.split("\n")
            // Needs at least five lines and an "=>" in the fifth, otherwise indexing throws; only
            // that value is forwarded.
            val code = split[4].split("=>")[1]
            val msg = "code:$i,msg:$s,aliData:$code"
            msg.log()
            onAuthCallback.invoke(i, s, code)
            dismiss()
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
