/*
 * Shows a centered consent dialog that back presses and outside touches cannot close. It puts the
 * installed app's name into the title and colors the two bracketed document titles in the
 * description, making each tappable. Cancel finishes the host activity. OK dismisses the dialog,
 * posts an InitRegister event through the channel library, then calls
 * Compliance.updatePrivacyShow().
 */
package com.game.video.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.drake.channel.sendEvent
import com.game.video.Compliance
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.event.InitRegister
import com.game.video.databinding.DialogOpenInfoProtectedBinding
import com.game.video.utils.AppUtils
import com.game.video.utils.MyClickableSpan

class OpenInfoDialog:BaseDialogFragment<DialogOpenInfoProtectedBinding>() {

    private var onAgreeClickListener: (() -> Unit)? =null

    fun setOnAgreeClickListener(onAgreeClickListener: () -> Unit) {
        this.onAgreeClickListener = onAgreeClickListener
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {
        val name = binding.tvName.text.toString()
        // Swap the placeholder app name in the title for the installed app's name
        val appName = AppUtils.getName(requireContext())
        binding.tvName.text =
            name.replace("米拉音乐", appName ?: "")

        // With cancelling turned off, the two buttons are the only ways to leave the dialog.
        isCancelable=false
        val str = "您可阅读《隐私政策》和《用户协议》了解详细信息，如您同意，请点击同意允许我们调用相关权限"
        val sb = SpannableString(str)
        val start1: Int = str.indexOf("《隐私政策》")
        // 6 is the title's length including both brackets. Four characters come before it, so
        // start1 is 4 and end1 is 10.
        val end1: Int = str.indexOf("《隐私政策》") + 6
        val color3: Int = Color.parseColor("#fff5282e")
        val colorSpan3 = ForegroundColorSpan(color3)
        sb.setSpan(colorSpan3, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The second title follows the one character after end1, so start2 is 11 and end2 is 17.
        val start2: Int = str.indexOf("《用户协议》")
        val end2: Int = str.indexOf("《用户协议》") + 6
        val color4: Int = Color.parseColor("#fff5282e")
        val colorSpan4 = ForegroundColorSpan(color4)
        sb.setSpan(colorSpan4, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The clickable spans cover exactly the colored ranges and are told apart by their first
        // argument: 0 for the first title, 1 for the second.
        val myClickableSpan1 = MyClickableSpan(0, requireContext())
        sb.setSpan(myClickableSpan1, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val myClickableSpan2 = MyClickableSpan(1, requireContext())
        sb.setSpan(myClickableSpan2, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        // Without LinkMovementMethod the TextView does not pass taps on to the clickable spans.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDescription.text = sb
        binding. dialogCancel.setOnClickListener {
            requireActivity().finish()
        }

        binding.dialogOk.setOnClickListener {
            dismiss()
            sendEvent(InitRegister())
            Compliance.updatePrivacyShow()
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_open_info_protected
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

}
