/*
 * Shows the result of a red-packet claim in a non-cancelable dialog with the app icon, a message
 * and an optional amount row. failed passes a fixed message and no amount. success builds a styled
 * amount line and passes the amount only when a sound file is given, which it also plays. When an
 * amount is present, initView shows the row with a hand guide on it. A delayed handler message
 * then hides the row after three seconds and moves the guide to the get button.
 */
package com.game.video.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.View

import com.game.video.R
import com.game.video.base.BaseDialog
import com.game.video.databinding.DialogAuthResultBinding
import com.game.video.ext.GONE
import com.game.video.ext.VISIBLE
import com.game.video.global.GlobalConfigs
import com.game.video.utils.AnimUtils
import com.game.video.utils.AppUtils
import com.game.video.utils.AudioPlayerUtils

import xyz.doikki.videoplayer.util.PlayerUtils

class AuthResultDialog(
    context: Context,
    private val content: CharSequence,
    private val money: String,
    private val callback: ((Dialog) -> Unit)?
) : BaseDialog(context), View.OnClickListener {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun failed(
            context: Context,
            callback: ((Dialog) -> Unit)? = null
        ) {
            val dialog =
                AuthResultDialog(
                    context,
                    "送您的红包领取失败，\n请重新领取",
                    "",
                    callback
                )
            dialog.show()
        }

        @JvmStatic
        @JvmOverloads
        fun success(
            money: String,
            context: Context,
            mp3: String = "",
            remark: String = "",
            callback: ((Dialog) -> Unit)? = null
        ) {
            val span = SpannableStringBuilder(money)
            span.append("元")
            val red: Int = Color.parseColor("#FFFF454F")
            // 金额部分使用红色显示
            val colorfulSpan = object : CharacterStyle() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = red
                }
            }
            // The span covers only the money and its unit as they stand at this point. With
            // INCLUSIVE_EXCLUSIVE, text appended at the end stays outside it. For money "0.5" the
            // red range is 0..4, and the remark after it keeps the default color.
            span.setSpan(colorfulSpan, 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            if (remark.isNotEmpty()) {
                span.append(remark)
            } else {
                span.append("已发送到您的${GlobalConfigs.payTypeStr}，点击按钮继续领取更多红包噢！")
            }

            // Only this branch passes money, so the amount row and its timed hide appear only when
            // a sound is given. Otherwise the empty money makes initView hide the row.
            if (mp3.isNotEmpty()) {
                AuthResultDialog(context, span, money, callback).show()
                AudioPlayerUtils.play(mp3, context)
            } else {
                AuthResultDialog(context, span, "", callback).show()
            }
        }
    }

    /**
     * The handler is bound to the main looper, so the delayed message changes views on the UI
     * thread.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            GONE(mBinding.sllAddMoney)
            AnimUtils.showHandGuide1(mBinding.tvGet)
        }
    }

    /**
     * The binding is inflated and set as the content while the dialog is being constructed, so its
     * views exist before initView touches them.
     */
    private val mBinding = DialogAuthResultBinding.inflate(layoutInflater).apply {
        // 设置视图
        setContentView(root)
    }

    override fun getDialogWidth(): Int {
        return PlayerUtils.dp2px(context, 345f)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        setCancelable(false)
        mBinding.apply {
            ivClose.setOnClickListener(this@AuthResultDialog)
            tvGet.setOnClickListener(this@AuthResultDialog)
            // 设置应用图标
            sivImage.setImageDrawable(AppUtils.getIcon(context))
            // 设置红包说明文本
            tvContent.text = content
            if (money.isNotEmpty()) {
                // 设置红包金额文本
                tvMoney.text = "+${money}元"
                // 显示红包金额区域
                VISIBLE(sllAddMoney)
                AnimUtils.showHandGuide1(tvMoney)
                mHandler.sendEmptyMessageDelayed(0, 3000)
            } else {
                // 在领取按钮上显示手势引导
                AnimUtils.showHandGuide1(tvGet)
                // 移除红包金额区域
                GONE(sllAddMoney)
            }
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_get -> {
                // invoke returns Unit, which is never null, so dismiss runs only without a
                // callback. A supplied callback must close the dialog itself.
                callback?.invoke(this) ?: dismiss()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending three-second message, so it cannot hide the row or start the guide
        // after the dialog leaves the window.
        mHandler.removeCallbacksAndMessages(null)
    }

}
