/*
 * Shows a non-cancelable, centered consent dialog whose text links to the privacy policy and the
 * user agreement. It reports the user's choice through two callbacks. The constructors set the
 * style, layout and window size and then call initView, which colors and links the two bracketed
 * titles and wires the cancel and OK buttons. setOnAgreeClickListener must run before either
 * button is tapped, because the click handlers read both lateinit callbacks.
 */
package com.game.video.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.game.video.R
import com.game.video.ext.log
import com.game.video.utils.MyClickableSpan

class FirstDialog : Dialog {

    private lateinit var onAgreeClickListener: (() -> Unit)
    private lateinit var onCloseClickListener: (() -> Unit)

    constructor(context: Context) : this(context,0)
    /**
     * The themeResId argument isn't used; the dialog always gets R.style.adsDialog.
     */
    constructor(context: Context, themeResId: Int) : super(context, R.style.adsDialog) {
        setContentView(R.layout.dialog_open_info_protected)

        window?.setGravity(Gravity.CENTER)

        // The width matches the parent and the height wraps the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    fun setOnAgreeClickListener(onAgreeClickListener: () -> Unit, onCloseClickListener: () -> Unit) {
        this.onAgreeClickListener = onAgreeClickListener
        this.onCloseClickListener = onCloseClickListener
    }

    fun initView() {
        setCancelable(false)
        var text: String ="您可阅读《隐私政策》和《用户协议》了解详细信息，如您同意，请点击同意允许我们调用相关权限"
        var spannableString = SpannableString(text);
        // Span bounds come from locating each title in text. 《隐私政策》 starts at index 4, after 您可阅读,
        // so its span covers 4 until 10. 《用户协议》 covers 11 until 17. If a title is missing, indexOf
        // returns -1 and setSpan throws.
        var privatePLStart = text.indexOf("《隐私政策》")
        var privatePLEnd = text.indexOf("《隐私政策》") + "《隐私政策》".length

        var userXYStart = text.indexOf("《用户协议》")
        var userXYEnd = text.indexOf("《用户协议》") + "《用户协议》".length


        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#fff5282e")),privatePLStart,privatePLEnd,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#fff5282e")),userXYStart,userXYEnd,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)

        // Index 0 goes with the privacy title and 1 with the agreement title.
        spannableString.setSpan(MyClickableSpan(0,context),privatePLStart,privatePLEnd,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(MyClickableSpan(1,context),userXYStart,userXYEnd,SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)


        val textView = findViewById<TextView>(R.id.tv_description);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()//添加可点击事件
        textView.text = spannableString

        findViewById<View>(R.id.dialog_cancel).run {
            // The field is read at tap time, so a listener set after construction is still used. A
            // tap before setOnAgreeClickListener throws UninitializedPropertyAccessException.
            setOnClickListener { onCloseClickListener.invoke() }
        }
        findViewById<View>(R.id.dialog_ok).run {
            setOnClickListener {
                log("点击隐私同意")
                onAgreeClickListener.invoke() }
        }
    }
}
