/*
 * Shows a full-screen guide that highlights a row of the screen at params.y, points at it with a
 * pulsing hand, and counts down seconds until it closes itself. newInstance puts the count, the
 * auto flag and Params into arguments, and the listeners into fields. setView reads these back,
 * sizes the views around the row and starts the countdown. MyHandler ticks once a second,
 * decrementing totalNum and calling updateCountDown, which rewrites both hint texts. At zero the
 * dialog dismisses and runs autoSign if the flag was set; a tap on the root dismisses it and runs
 * sign instead.
 */
package com.game.video.ui.zfb

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat

import com.game.video.R
import com.game.video.ext.dp2px
import com.game.video.ext.getResColor
import com.game.video.ext.log

import java.lang.ref.WeakReference

class ZfbSignGuideDialog : BaseDialogFragment() {

    /**
     * Seconds left in the countdown; set to 6 in init, then replaced by the "total" argument in
     * setView.
     */
    private var totalNum = 0
    private var mHint: String? = null
    lateinit var sign: () -> Unit
    // A dialog that the system recreates gets no listeners: these two then do nothing.
    var showCallback: () -> Unit = {}
    var dismissCallback: () -> Unit = {}
    private var isAutoSign: Boolean = false
    lateinit var autoSign: () -> Unit
    private lateinit var tvHint1: TextView
    private lateinit var tvHint2: TextView

    init {
        setMWidth(WindowManager.LayoutParams.MATCH_PARENT)
        setMHeight(WindowManager.LayoutParams.MATCH_PARENT)
        setMGravity(Gravity.CENTER)
        setMStyle(R.style.dialog_TransDialog)
        setTouchOutside(false)
        // These lambdas read showCallback and dismissCallback when the event fires, so values
        // assigned later by newInstance still take effect.
        onShow {
            showCallback.invoke()
        }
        onDismiss {
            dismissCallback.invoke()
        }

        totalNum = 6
    }

    /**
     * Built while the dialog is constructed, so the constructing thread must have a Looper or the
     * !! in MyHandler throws.
     */
    private val mHandler = MyHandler(this)

    companion object {
        /**
         * 初始化 dialog
         */
        fun newInstance(
            total: Int,
            autoSign: Boolean,
            params: Params,
            signListener: () -> Unit,
            showListener: () -> Unit,
            dismissListener: () -> Unit,
            autoSignListener: () -> Unit,
        ): ZfbSignGuideDialog {
            val dialog = ZfbSignGuideDialog()
            dialog.sign = signListener
            dialog.showCallback = showListener
            dialog.dismissCallback = dismissListener
            dialog.autoSign = autoSignListener
            val bundle = Bundle()
            // The count, the flag and params go into arguments; the listeners are plain fields.
            bundle.putInt("total", total)
            bundle.putBoolean("autoSign", autoSign)
            bundle.putParcelable("params", params)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_zfb_sign_guide, container, false)
        val llTopHint = view.findViewById<LinearLayout>(R.id.llTopHint)
        val rlTop = view.findViewById<RelativeLayout>(R.id.rlTop)
        val rlLight = view.findViewById<RelativeLayout>(R.id.rlLight)
        tvHint1 = view.findViewById(R.id.tvHint1)
        tvHint2 = view.findViewById(R.id.tvHint2)
        val ivHand = view.findViewById<AppCompatImageView>(R.id.ivHand) // 手指图标
        val rlGuideRoot = view.findViewById<RelativeLayout>(R.id.rlGuideRoot)
        // Arguments must be read before the first updateCountDown so the first text shows the
        // passed total, not the default 6.
        isAutoSign = arguments?.getBoolean("autoSign", false) ?: false
        totalNum = arguments?.getInt("total", totalNum) ?: totalNum

        updateCountDown(totalNum)
        mHandler.sendEmptyMessageDelayed(1, 1000)

        arguments?.getParcelable<Params>("params")?.let { params ->

            "$TAG params：$params".log()

            mHint = params.hint
            // Needed because updateCountDown above ran before mHint was set and left tvHint2
            // empty; every "num" in the hint becomes the current count.
            tvHint2.text = HtmlCompat.fromHtml(params.hint.replace("num", totalNum.toString()), HtmlCompat.FROM_HTML_MODE_LEGACY)

            llTopHint.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val layoutParams = rlTop.layoutParams as LinearLayout.LayoutParams
                    // llTopHint's height is known only after layout, so rlTop is sized here to
                    // push the hint to 6dp above params.y; removing the listener keeps this to one
                    // pass.
                    layoutParams.height = params.y - llTopHint.height - dp2px(mContext, 6)
                    rlTop.layoutParams = layoutParams
                    llTopHint.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            val layoutParams = rlLight.layoutParams as LinearLayout.LayoutParams
            // Makes the highlight strip 12dp taller than the target row.
            layoutParams.height = params.height + dp2px(mContext, 12)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            rlLight.layoutParams = layoutParams

            val layoutParams2 = ivHand.layoutParams as RelativeLayout.LayoutParams
            layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Puts the hand's top edge at the row's vertical middle, e.g. y = 600 and height = 100
            // give a margin of 650.
            layoutParams2.topMargin = params.y + params.height / 2
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams2.marginEnd = dp2px(mContext, 14)
            ivHand.layoutParams = layoutParams2

            // Scales from 60% to 100% around the hand's centre and back every 200ms, without end,
            // for a pulse.
            val anim = ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            anim.duration = 200
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            ivHand.startAnimation(anim)
        }

        rlGuideRoot.setOnClickListener {
            dismissAllowingStateLoss()
            // The check avoids an UninitializedPropertyAccessException when no sign listener was
            // assigned, as in a recreated dialog.
            if (this::sign.isInitialized) {
                sign()
            }
        }

        return view
    }

    override fun onDestroy() {
        // Drops pending ticks so no message reaches the handler after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Holds the dialog only weakly, so queued messages do not keep it alive; a tick that finds it
     * collected does nothing.
     */
    private class MyHandler(dialog: ZfbSignGuideDialog) : Handler(Looper.myLooper()!!) {

        private val reference = WeakReference(dialog)

        override fun handleMessage(msg: Message) {
            reference.get()?.let { dialog ->
                if (dialog.totalNum <= 0) {
                    dialog.mHandler.removeCallbacksAndMessages(null)
                    dialog.dismissAllowingStateLoss()
                    if (dialog.isAutoSign && dialog::autoSign.isInitialized) {
                        dialog.autoSign()
                    }
                    return
                }

                // Decrement, redraw, then reschedule; each tick posts only the next one, so at
                // most one message is pending.
                dialog.totalNum--
                dialog.updateCountDown(dialog.totalNum)
                dialog.mHandler.sendEmptyMessageDelayed(1, 1000)
            }
        }

    }

    fun updateCountDown(num: Int) {
        // tvHint1 is assigned only in setView, so calls made before the view exists change
        // nothing.
        if (this::tvHint1.isInitialized) {
            val spannable = SpannableString("请在${num}秒内点击按钮完成授权")
            // "请在" is two characters, so index 2 is the first digit of num; with 10 only the "1"
            // is enlarged and coloured red.
            val index = 2
            spannable.setSpan(AbsoluteSizeSpan(dp2px(mContext, 18)), index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(getResColor(mContext, R.color.main_color_red)), index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tvHint1.text = spannable

            // With no Params, mHint stays null and tvHint2 is cleared.
            tvHint2.text = HtmlCompat.fromHtml(mHint?.replace("num", num.toString()) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }

    /**
     * Holds the target row's position and height in pixels and the HTML hint template.
     */
    data class Params(val x: Int, val y: Int, val height: Int, val hint: String) : Parcelable {
        /**
         * Reads the fields in the same order that writeToParcel writes them; a null hint becomes
         * an empty string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(x)
            parcel.writeInt(y)
            parcel.writeInt(height)
            parcel.writeString(hint)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable requires this static CREATOR, which getParcelable uses to rebuild Params from
         * arguments.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}
