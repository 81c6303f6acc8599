/*
 * Inflates the toast_view layout, sets its tv_content text from HTML and shows it as a short toast
 * in the middle of the screen.
 */
package com.game.video.view

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.game.video.R

/** A centred toast whose text is HTML (`<font color>`, `<br>`). */
object ToastView {
    fun showToastView(context: Context, html: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.toast_view, null)
        view.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(html)
        val toast = Toast(context.applicationContext)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        // Centred with no offset, replacing the toast's default place near the bottom of the
        // screen.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
