/*
 * Shows a centered, non-cancelable hint dialog whose title, message, button text, URL and link
 * colour come from the bundle that showDialog builds. initView reads those keys, starts a timer
 * that closes the dialog, and may turn a fixed phrase in the message into a coloured link that
 * opens a web page and then closes the dialog.
 */
package com.game.video.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogHintBinding
import kotlinx.coroutines.delay
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 提示弹框
 */
class HintDialog : BaseDialogFragment<DialogHintBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_hint
    }

    override fun getWidth(): Int {
        // Fixed width of 285 dp, converted to pixels for the current screen density.
        return PlayerUtils.dp2px(requireContext(), 285f)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(v: View) {
        // Close the dialog automatically after three seconds
        lifecycleScope.launchWhenResumed {
            delay(3000L)
            // Skips dismiss when the dialog has already been closed by the button or the link
            // before the three seconds pass.
            if (getDialog() != null && getDialog()!!.isShowing) {
                dismiss()
            }
        }
        // Back press and outside touches do nothing, so only the button, the link or the timer can
        // close it.
        isCancelable = false
        val bundle = requireArguments()
        binding.tvTitle.text = bundle.getString("title")
        val content = bundle.getString("hint")
        val url = bundle.getString("url")
        val colorString = bundle.getString("color")
        // A null, empty or unparsable colour string falls back to white.
        val color = try {
            if (colorString.isNullOrEmpty()) Color.WHITE else Color.parseColor(colorString)
        } catch (e: Exception) {
            Color.WHITE
        }
        // White doubles as "no link", so an explicit "#FFFFFF" also shows the message as plain
        // text.
        if (content != null &&
            content.contains("请点击联系在线客服") &&
            !url.isNullOrEmpty() && color != Color.WHITE
        ) {
            // Without this movement method the text view does not pass taps to the ClickableSpan.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            val key = "请点击联系在线客服"
            // Only the first occurrence is linked. For example, with three characters before the
            // nine-character phrase, the span covers 3 to 12.
            val index = content.indexOf(key)
            val clickableHtmlBuilder = SpannableStringBuilder(content)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(requireActivity(), "客服", url)
                    dismiss()
                }

                // Does not call super, so only the colour is set and the default underline is not
                // applied.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                }
            }
            clickableHtmlBuilder.setSpan(
                clickableSpan,
                index,
                index + key.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvContent.text = clickableHtmlBuilder
        } else {
            binding.tvContent.text = content
        }
        binding.tvOk.text = bundle.getString("btnText")
        binding.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            title: String?,
            hint: String?,
            btnText: String?,
            url: String? = null,
            color: String? = null
        ) {
            val tag = HintDialog::class.java.name
            // An existing instance under the same tag is reused, and its arguments are replaced;
            // one still showing stays, and the new hint opens over it.
            var dialogFragment = manager.findFragmentByTag(tag) as? HintDialog
            if (dialogFragment == null || dialogFragment.isAdded) dialogFragment = HintDialog()
            // The keys must match those read in initView.
            dialogFragment.arguments = bundleOf(
                "title" to title,
                "hint" to hint,
                "btnText" to btnText,
                "url" to url,
                "color" to color,
            )
            dialogFragment.show(manager, tag)
        }
    }
}
