package com.game.video.utils

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.game.video.activity.WebViewActivity
import com.game.video.global.GlobalConfigs

/** A tappable policy link: [type] 0 opens the privacy policy, 1 the user agreement. */
class MyClickableSpan(private val type: Int, private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(context, WebViewActivity::class.java)
        if (type == 0) {
            intent.putExtra("title", "隐私政策").putExtra("url", GlobalConfigs.PRIVACY_URL)
        } else {
            intent.putExtra("title", "用户协议").putExtra("url", GlobalConfigs.AGREEMENT_URL)
        }
        context.startActivity(intent)
    }

    /** Keeps the colour the text sets for the range, without an underline. */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
