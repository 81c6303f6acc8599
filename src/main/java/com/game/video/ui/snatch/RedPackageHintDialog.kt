/*
 * Shows a centered, non-cancelable dialog whose message is the app's name plus "APP" in bold red,
 * followed by plain caller-supplied content, with a caller-labelled action button and a close
 * button. The showDialog overloads put the content and button text into the fragment arguments,
 * set the optional callback and show a fresh instance. initView reads those arguments back. The
 * action button runs the callback and dismisses, while close only dismisses.
 */
package com.game.video.ui.snatch

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogRedPackageHintBinding
import com.game.video.utils.getIcon
import com.game.video.utils.getName
import xyz.doikki.videoplayer.util.PlayerUtils

class RedPackageHintDialog : BaseDialogFragment<DialogRedPackageHintBinding>(), View.OnClickListener {

    private var mCallback: (() -> Unit)? = null

    fun setCallback(callback: (() -> Unit)?) {
        mCallback = callback
    }

    override fun initView(v: View) {
        isCancelable = false
        binding.sivImage.setImageDrawable(requireContext().getIcon())
        val text = requireContext().getName()
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.append("APP")
        val colorSpan = object : ForegroundColorSpan(Color.parseColor("#FFFF454F")) {

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isFakeBoldText = true
            }
        }
        // The span covers the name and "APP" as they stand at this point, for example 0 to 5 for a
        // two-letter name; because its end is exclusive, the content appended next stays
        // uncolored.
        spannableStringBuilder.setSpan(
            colorSpan,
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // requireArguments throws when no arguments were set, so instances must come from
        // showDialog, which always stores both keys.
        spannableStringBuilder.append(requireArguments().getString("content"))
        binding.tvContent.text = spannableStringBuilder
        binding.tvGet.text = requireArguments().getString("btnText")
        binding.tvGet.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    override fun getLayoutId() = R.layout.dialog_red_package_hint

    override fun getWidth(): Int {
        return PlayerUtils.dp2px(requireContext(), 325f)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_get) {
            mCallback?.invoke()
        }
        dismiss()
    }

    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            content: String,
            btnText: String
        ) {
            // Without a callback, tapping the action button only dismisses.
            showDialog(manager, content, btnText, null)
        }

        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            content: String,
            btnText: String,
            callback: (() -> Unit)?
        ) {
            // Every call makes a new instance, with no lookup by tag, so repeated calls show
            // separate dialogs.
            val dialog = RedPackageHintDialog()
            dialog.arguments = bundleOf(
                "content" to content,
                "btnText" to btnText
            )
            dialog.setCallback(callback)
            dialog.show(manager, "RedPackageHintDialog")
        }
    }
}
